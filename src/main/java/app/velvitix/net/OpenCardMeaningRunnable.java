/*
 * Stores today's date and the drawn cards both in static Prefs fields and in the "preferences"
 * file. It then opens the meaning screen for the first drawn card, closes this activity, dismisses
 * the loader and sets a fade transition.
 */
package app.velvitix.net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import info.syviren.tarot.CardMeaningActivity;
import info.syviren.tarot.velvitix.VelviTixActivity;

import app.shared.CardUtils;
import app.shared.Prefs;
import app.shared.ProgressDialog;

public final class OpenCardMeaningRunnable implements Runnable {

    public final VelviTixActivity activity;
    public final ProgressDialog cardLoader;

    public OpenCardMeaningRunnable(VelviTixActivity activity, ProgressDialog cardLoader) {
        this.activity = activity;
        this.cardLoader = cardLoader;
    }

    @Override
    public final void run() {
        Prefs.dateLastReadVelviTix = CardUtils.getCurrentDate();
        // The preferences handle is created lazily from the activity on first use and then reused
        // by later writes.
        if (Prefs.preferences == null)
            Prefs.preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = Prefs.preferences.edit();
        edit.putString("date_last_read_card_of_the_day", Prefs.dateLastReadVelviTix);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the following reads see the new value.
        edit.apply();
        Prefs.velviTixString = CardUtils.toCardString(activity.cardNumbers);
        if (Prefs.preferences == null)
            Prefs.preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit2 = Prefs.preferences.edit();
        edit2.putString("card_of_the_day_string", Prefs.velviTixString);
        edit2.apply();
        // Only cardNumbers[0] is passed on, so an empty array throws
        // ArrayIndexOutOfBoundsException here.
        activity.startActivity(new Intent(activity, CardMeaningActivity.class).putExtra("key_card_number", activity.cardNumbers[0]));
        activity.finish();
        cardLoader.dismiss();
        // Coming right after finish, this sets the fade used when leaving this screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
