/*
 * Ends a deal on one of four draw screens. The kind decides which screen class the activity is
 * cast to. The READ and SHUFFLE buttons and the two fade animations are then taken from that
 * screen, and the same steps run on them whatever the screen.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.couplestarot.CouplesTarotActivity;
import info.syviren.tarot.velvitix.VelviTixActivity;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

/**
 * Posted 2500 ms after the last card of a spread is dealt: READ fades in and SHUFFLE fades out
 * (the fade-out's listener hides it at the end). Kind 0 is the Classic spread, kind 1 Couples,
 * kind 2 Yes or No and kind 3 Card of the Day.
 */
public final class ReadRevealRunnable implements Runnable {

    public final int kind;
    /**
     * Typed as Object so one runnable serves four unrelated screen classes; a kind that does not
     * match the screen's real class makes the cast throw ClassCastException.
     */
    public final Object activity;

    public ReadRevealRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Button readButton, shuffleButton;
        Animation fadeIn, fadeOut;
        // Every kind other than 0, 1 and 2 falls to Card of the Day, e.g. kind 5 also casts to
        // VelviTixActivity.
        switch (kind) {
            case 0: {
                ClassicTarotActivity a = (ClassicTarotActivity) activity;
                readButton = a.readButton;
                shuffleButton = a.shuffleButton;
                fadeIn = a.fadeInAnimation;
                fadeOut = a.fadeOutAnimation;
                break;
            }
            case 1: {
                CouplesTarotActivity a = (CouplesTarotActivity) activity;
                readButton = a.readButton;
                shuffleButton = a.shuffleButton;
                fadeIn = a.fadeInAnimation;
                fadeOut = a.fadeOutAnimation;
                break;
            }
            case 2: {
                YesOrNoTarotActivity a = (YesOrNoTarotActivity) activity;
                readButton = a.readButton;
                shuffleButton = a.shuffleButton;
                fadeIn = a.fadeInAnimation;
                fadeOut = a.fadeOutAnimation;
                break;
            }
            default: {
                VelviTixActivity a = (VelviTixActivity) activity;
                readButton = a.readButton;
                shuffleButton = a.shuffleButton;
                fadeIn = a.fadeInAnimation;
                fadeOut = a.fadeOutAnimation;
                break;
            }
        }
        // Raised first because the dealt cards were each brought to front and may overlap the
        // button.
        readButton.bringToFront();
        // Made visible before its fade starts, so the fade-in is seen rather than playing on a
        // hidden view.
        readButton.setVisibility(View.VISIBLE);
        readButton.startAnimation(fadeIn);
        shuffleButton.startAnimation(fadeOut);
    }
}
