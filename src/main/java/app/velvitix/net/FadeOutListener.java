/*
 * Hides the activity's shuffle button once the animation ends; INVISIBLE keeps the button's layout
 * space. The start and repeat callbacks do nothing.
 */
package app.velvitix.net;

import android.view.View;
import android.view.animation.Animation;

import info.syviren.tarot.velvitix.VelviTixActivity;

public final class FadeOutListener implements Animation.AnimationListener {

    public final VelviTixActivity activity;

    public FadeOutListener(VelviTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.shuffleButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
