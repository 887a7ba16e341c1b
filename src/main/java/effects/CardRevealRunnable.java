package effects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import info.syviren.tarot.R;
import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.velvitix.VelviTixActivity;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

/**
 * Posted 1000 ms after a card is dealt, when its move has ended: the card's name fades in under it
 * and the screen may deal its next card. Kind 0 is the Classic spread, kind 1 Card of the Day and
 * kind 2 Yes or No.
 */
public final class CardRevealRunnable implements Runnable {

    public final Object activity;
    public final TextView textView;
    public final TarotCardView card;
    public final int kind;

    public CardRevealRunnable(Object activity, TextView textView, TarotCardView card, int kind) {
        this.activity = activity;
        this.textView = textView;
        this.card = card;
        this.kind = kind;
    }

    /**
     * Shows the name of the card's number from R.array.cardNames in the card's name view (the
     * layout places it under the card's landing place), fading in over 1000 ms.
     */
    public static void showName(TextView textView, TarotCardView card) {
        textView.setText(textView.getResources().getStringArray(R.array.cardNames)[card.cardNumber]);
        textView.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(1000L);
        textView.startAnimation(fadeIn);
    }

    @Override
    public final void run() {
        showName(textView, card);
        // The next deal waits for this: the index moves on only once the name shows.
        switch (kind) {
            case 0: {
                ClassicTarotActivity classic = (ClassicTarotActivity) activity;
                classic.cardIndex++;
                // The Classic screen keeps a deal in progress in drawnToday.
                classic.drawnToday = false;
                break;
            }
            case 1: {
                VelviTixActivity velviTix = (VelviTixActivity) activity;
                // drawnToday stays set: Card of the Day deals one card only.
                velviTix.cardIndex++;
                break;
            }
            default: {
                YesOrNoTarotActivity yesOrNo = (YesOrNoTarotActivity) activity;
                yesOrNo.cardIndex++;
                yesOrNo.animating = false;
                break;
            }
        }
    }
}
