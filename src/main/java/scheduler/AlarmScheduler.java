/*
 * Schedules and cancels a roughly daily broadcast to BroadcastReceiverNotification through
 * AlarmManager. Both methods build a PendingIntent with the same receiver, flags and request code
 * 1, so cancelAlarm matches the alarm scheduleDailyAt set, and a new schedule replaces the earlier
 * one.
 */
package scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import info.syviren.tarot.notifications.BroadcastReceiverNotification;

import java.util.Calendar;

public final class AlarmScheduler {

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context.getApplicationContext(),
                BroadcastReceiverNotification.class);
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        // FLAG_IMMUTABLE is added only from API 23 (M) upward.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                1,
                intent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleDailyAt(Context context, String time) {
        // Starts from the current date and time; only hour and minute are replaced, so seconds and
        // milliseconds keep their present values.
        Calendar calendar = Calendar.getInstance();
        // time is given as "HH:mm"
        calendar.set(Calendar.HOUR_OF_DAY,
                Integer.parseInt(time.split(":")[0]));
        // For "07:45" the split gives "07" and "45", so hour 7 and minute 45; a string without a
        // colon throws ArrayIndexOutOfBoundsException here.
        calendar.set(Calendar.MINUTE,
                Integer.parseInt(time.split(":")[1]));

        Intent intent = new Intent(context, BroadcastReceiverNotification.class);
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                1,
                intent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // If the time has already passed today, the first trigger lies in the past rather than
        // tomorrow.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP --> Wake up the device to fire the pending intent at the specified time.
        alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pendingIntent);
    }
}
