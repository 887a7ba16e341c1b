/*
 * Swaps the daily-path buttons when run: the read button is brought forward, made visible and
 * faded in, while the shuffle button fades out, using animations the activity holds.
 */
package animation;

import android.view.KeyEvent;
import android.view.View;

import info.syviren.tarot.thedailypath.TheDailyPathActivity;

public final class PathRevealRunnable implements Runnable {

    public final KeyEvent.Callback target;

    public PathRevealRunnable(KeyEvent.Callback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // The stored callback must be a TheDailyPathActivity, or this cast throws
        // ClassCastException.
        TheDailyPathActivity theDailyPathActivity = (TheDailyPathActivity) target;

        theDailyPathActivity.readButton.bringToFront();
        theDailyPathActivity.readButton.setVisibility(View.VISIBLE);
        theDailyPathActivity.readButton.startAnimation(theDailyPathActivity.fadeInAnimation);

        theDailyPathActivity.shuffleButton.startAnimation(theDailyPathActivity.fadeOutAnimation);
    }
}
