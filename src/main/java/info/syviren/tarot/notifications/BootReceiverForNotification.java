/*
 * On receiving a broadcast, loads the saved preferences and, only if notifications are enabled,
 * schedules the daily alarm again at the stored notification time through AlarmScheduler.
 */
package info.syviren.tarot.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.shared.Prefs;

import scheduler.AlarmScheduler;

public class BootReceiverForNotification extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Prefs.loadPreferences(context);
        Prefs.loadPreferences(context);
        if (Prefs.notificationEnabled) {
            Prefs.loadPreferences(context);
            AlarmScheduler.scheduleDailyAt(context, Prefs.notificationTime);
        }
    }
}
