/*
 * Wraps SoundManager.playStarSound with a stored context, so the sound can be handed to anything
 * that runs a Runnable later.
 */
package scheduler;

import android.content.Context;

import app.feedback.SoundManager;

public final class StarSoundRunnable implements Runnable {

    public final Context context;

    public StarSoundRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        SoundManager.playStarSound(context);
    }
}
