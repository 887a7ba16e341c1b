/*
 * run() blocks its own thread, then hands openReading() to the handler given at construction.
 * openReading() writes today's date and the card string both to the Prefs fields and to
 * SharedPreferences. It then starts ReadTheDailyPathActivity with the same card numbers, finishes
 * the draw screen and dismisses the loader. The dialog and the activity belong to the caller; this
 * class only ends them.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import info.syviren.tarot.thedailypath.ReadTheDailyPathActivity;
import info.syviren.tarot.thedailypath.TheDailyPathActivity;

import java.util.Random;

import app.shared.CardUtils;
import app.shared.Prefs;
import app.shared.ProgressDialog;

/**
 * READ of The Daily Path (kind 1, the only kind used): waits 3000 to 4999 ms on the executor,
 * then on the main thread stores today's reading and opens it.
 */
public final class ReadingTask implements Runnable {

    public final TheDailyPathActivity activity;
    public final Handler handler;
    public final ProgressDialog cardLoader;
    public final int kind;

    public ReadingTask(TheDailyPathActivity activity, Handler handler, ProgressDialog cardLoader, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.cardLoader = cardLoader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // nextInt(2000) gives 0 to 1999, so a draw of 1234 means a 4234 ms wait.
            Thread.sleep(new Random().nextInt(2000) + 3000);
        } catch (InterruptedException e) {
            // An interrupt only shortens the wait; the reading is still posted.
            e.printStackTrace();
        }
        handler.post(this::openReading);
    }

    public final void openReading() {
        // The stored date sends later visits today straight to this reading.
        Prefs.dateLastReadTheDailyPath = CardUtils.getCurrentDate();
        // Opens the "preferences" file itself when the shared field is still null, so both editors
        // below have a target.
        if (Prefs.preferences == null)
            Prefs.preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = Prefs.preferences.edit();
        edit.putString("date_last_read_the_daily_path", Prefs.dateLastReadTheDailyPath);
        edit.apply();
        // The same cardNumbers array is stored here as a string and passed below as the extra.
        Prefs.theDailyPathString = CardUtils.toCardString(activity.cardNumbers);
        SharedPreferences.Editor edit2 = Prefs.preferences.edit();
        edit2.putString("the_daily_path_string", Prefs.theDailyPathString);
        edit2.apply();
        activity.startActivity(new Intent(activity, ReadTheDailyPathActivity.class).putExtra("key_card_numbers", activity.cardNumbers));
        activity.finish();
        cardLoader.dismiss();
        // Called after startActivity, so the fade replaces that launch's default animation.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
