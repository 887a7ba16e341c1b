package classic;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import animation.ReadRevealRunnable;

import effects.CardRevealRunnable;
import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.classictarot.ClassicTarotActivity;

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.Prefs;

/**
 * Deck taps of the Classic spread: each deals the next of the three cards into a row at the top.
 */
public final class ClassicDeckClickListener implements View.OnClickListener {

    public final ClassicTarotActivity activity;

    public ClassicDeckClickListener(ClassicTarotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // drawnToday marks a deal in progress until its name shows; taps are ignored meanwhile,
        // during a shuffle and once all three cards are out.
        if (!activity.deck.shuffling && !activity.drawnToday && activity.cardIndex < activity.cardNumbers.length) {
            Prefs.loadPreferences(activity);
            if (Prefs.soundEffects) SoundManager.playStarSound(activity);

            TarotCardView card;
            TextView textView;
            float x;
            switch (activity.cardIndex) {
                case 0:
                    // Left edge.
                    card = activity.cardView1;
                    textView = activity.cardName1Text;
                    x = 0;
                    break;
                case 1:
                    // Centred: screen 1080 and card 300 give x = 390.
                    card = activity.cardView2;
                    textView = activity.cardName2Text;
                    x = CardUtils.getScreenWidth() / 2 - card.getWidth() / 2;
                    break;
                default:
                    // Right edge: 1080 - 300 = 780.
                    card = activity.cardView3;
                    textView = activity.cardName3Text;
                    x = CardUtils.getScreenWidth() - card.getWidth();
                    break;
            }
            activity.drawnToday = true;
            card.setCardNumber(activity.cardNumbers[activity.cardIndex]);
            card.setVisibility(View.VISIBLE);
            card.flip();
            card.bringToFront();
            card.animate().x(x).y(50.0f).setDuration(1000L).start();

            // The name shows when the 1000 ms move ends; after the last card READ comes at 2500 ms.
            new Handler().postDelayed(new CardRevealRunnable(activity, textView, card, 0), 1000L);
            if (activity.cardIndex == activity.cardNumbers.length - 1)
                new Handler().postDelayed(new ReadRevealRunnable(0, activity), 2500L);
        }
    }
}
