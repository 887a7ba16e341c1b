package scheduler;

import android.content.Context;

import app.feedback.SoundManager;
import info.syviren.tarot.notifications.BroadcastReceiverNotification;

public final class NotificationRunnable implements Runnable {

    public final Context context;

    public NotificationRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        int notificationId = BroadcastReceiverNotification.NOTIFICATION_ID;
        // Only the star sound plays; this runnable posts no notification of its own.
        SoundManager.playStarSound(context);
    }
}
