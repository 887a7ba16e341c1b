/*
 * Animation listener tied to a YesOrNoTarotActivity. When the animation it is attached to ends,
 * the activity's shuffleButton turns invisible but keeps its layout space; start and repeat do
 * nothing. The button hides only if the fade is given this listener.
 */
package yesorno;

import android.view.View;
import android.view.animation.Animation;

import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

public final class FadeOutListener implements Animation.AnimationListener {

    public final YesOrNoTarotActivity activity;

    public FadeOutListener(YesOrNoTarotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hidden only at animation end so the fade stays visible.
        activity.shuffleButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
