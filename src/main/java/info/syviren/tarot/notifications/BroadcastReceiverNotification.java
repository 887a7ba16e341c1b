/*
 * Posts a high-priority notification that reopens the app at LoadingActivity in a fresh task,
 * unless CardUtils.isBlocked reports the context as blocked. On Android O and later the channel
 * "1234" is created first, and the builder targets that same ID. When sound effects are enabled,
 * StarSoundRunnable is scheduled one second later, and every notification is posted under
 * NOTIFICATION_ID.
 */
package info.syviren.tarot.notifications;

import app.feedback.SoundManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import compat.NotificationBuilder;

import info.syviren.tarot.LoadingActivity;
import info.syviren.tarot.R;

import app.shared.CardUtils;
import app.shared.Prefs;

import scheduler.StarSoundRunnable;
public class BroadcastReceiverNotification extends BroadcastReceiver {

    public final static int NOTIFICATION_ID = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (CardUtils.isBlocked(context))
            return;
        // A receiver has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity; FLAG_ACTIVITY_CLEAR_TASK drops the app's existing task so a tap starts over
        // from LoadingActivity.
        Intent intentLoading = new Intent(Intent.makeMainActivity(new ComponentName(context, LoadingActivity.class)));
        intentLoading.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingLoadingIntent;
        // FLAG_IMMUTABLE exists from API 23, so it is added only there; Android 12 and later
        // reject pending intents without a mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingLoadingIntent = PendingIntent.getActivity(context, 0, intentLoading, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            pendingLoadingIntent = PendingIntent.getActivity(context, 0, intentLoading, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing ID does not add a second one, so repeating this
            // on each broadcast keeps a single channel.
            NotificationChannel notificationChannel = new NotificationChannel("1234", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationBuilder builderHeadup = new NotificationBuilder(context, "1234");
        builderHeadup.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.app_name));
        builderHeadup.contentText = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.notification_text));

        RemoteViews remoteViewsHeadup = new RemoteViews(context.getPackageName(), R.layout.big_notification);
        builderHeadup.bigContentView = remoteViewsHeadup;

        builderHeadup.notification.ledARGB = Color.parseColor("#2a3de7");
        builderHeadup.notification.ledOnMS = 1000;
        builderHeadup.notification.ledOffMS = 500;
        builderHeadup.notification.flags = builderHeadup.notification.flags & ~Notification.FLAG_SHOW_LIGHTS;
        builderHeadup.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builderHeadup.notification.icon = R.drawable.ic_notification;
        builderHeadup.color = Color.parseColor("#2a3de7");
        builderHeadup.priority = Notification.PRIORITY_HIGH;
        builderHeadup.contentIntent = pendingLoadingIntent;

        Notification notificationHeadup = builderHeadup.build();
        notificationHeadup.defaults |= Notification.DEFAULT_VIBRATE;

        Prefs.loadPreferences(context);
        if (Prefs.soundEffects) {
            SoundManager.initSounds(context);
            // new Handler() binds to the calling thread's looper, which for onReceive is the main
            // thread; StarSoundRunnable runs after 1000 ms.
            new Handler().postDelayed(new StarSoundRunnable(context), 1000);
        }

        // The fixed ID replaces any earlier notification from this receiver that is still showing
        // instead of stacking a new one.
        notificationManager.notify(NOTIFICATION_ID, notificationHeadup);
    }
}
