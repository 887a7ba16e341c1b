/*
 * Runs on a worker thread, then hands off to the main thread through the given handler.
 * openReading saves the date under "date_last_read_classic_spread" and the cards under
 * "classic_spread_string". It then opens ReadClassicTarotActivity with the cards as
 * "key_card_numbers" and closes this screen and its progress dialog.
 */
package classic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.classictarot.ReadClassicTarotActivity;

import java.util.Random;

import app.shared.CardUtils;
import app.shared.Prefs;
import app.shared.ProgressDialog;

/**
 * READ of the Classic spread: waits 3000 to 4999 ms on the executor, then on the main thread
 * stores today's reading and opens it.
 */
public final class ClassicFetchTask implements Runnable {

    public final ClassicTarotActivity activity;
    public final Handler handler;
    public final ProgressDialog cardLoader;

    public ClassicFetchTask(ClassicTarotActivity activity, Handler handler, ProgressDialog cardLoader) {
        this.activity = activity;
        this.handler = handler;
        this.cardLoader = cardLoader;
    }

    @Override
    public final void run() {
        try {
            // For example, nextInt returning 1234 gives a 4234 ms wait.
            Thread.sleep(new Random().nextInt(2000) + 3000);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short, and the reading still opens.
            e.printStackTrace();
        }
        // Screen and activity calls must run on the handler's looper, so they are posted rather
        // than made here.
        handler.post(this::openReading);
    }

    public final void openReading() {
        // The stored date sends later visits today straight to this reading.
        Prefs.dateLastReadClassicSpread = CardUtils.getCurrentDate();
        // Prefs.preferences may not be loaded yet, so it is opened from the same "preferences"
        // file.
        if (Prefs.preferences == null)
            Prefs.preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = Prefs.preferences.edit();
        edit.putString("date_last_read_classic_spread", Prefs.dateLastReadClassicSpread);
        edit.apply();
        // For example, cards {3, 15, 0} are stored as "3,15,0", which CardUtils.parseCardNumbers
        // turns back into the array.
        Prefs.classicSpreadString = CardUtils.toCardString(activity.cardNumbers);
        SharedPreferences.Editor edit2 = Prefs.preferences.edit();
        edit2.putString("classic_spread_string", Prefs.classicSpreadString);
        edit2.apply();
        activity.startActivity(new Intent(activity, ReadClassicTarotActivity.class).putExtra("key_card_numbers", activity.cardNumbers));
        activity.finish();
        // The spinner stays up until the next screen has been started.
        cardLoader.dismiss();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
