package listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import animation.ReadRevealRunnable;

import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.couplestarot.CouplesTarotActivity;

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.Prefs;

import reveal.CardRevealTask;

/**
 * Deck taps of the Couples spread (kind 1, the only kind used): the first tap deals "your" card to
 * the left half, the second your partner's card to the right half.
 */
public final class DeckClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DeckClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        CouplesTarotActivity activity = (CouplesTarotActivity) target;
        // reading marks a deal in progress until its name shows; taps are ignored meanwhile,
        // during a shuffle and once both cards are out.
        if (!activity.deck.shuffling && !activity.reading && activity.cardIndex < activity.cardNumbers.length) {
            Prefs.loadPreferences(activity);
            if (Prefs.soundEffects) SoundManager.playStarSound(activity);

            TarotCardView card;
            TextView textView;
            float x;
            if (activity.cardIndex == 0) {
                // Centred in the left half: screen 1080 and card 300 give x = 270 - 150 = 120.
                card = activity.cardView1;
                textView = activity.cardName1;
                x = CardUtils.getScreenWidth() / 4 - card.getWidth() / 2;
            } else {
                // Centred in the right half: 810 - 150 = 660.
                card = activity.cardView2;
                textView = activity.cardName2;
                x = CardUtils.getScreenWidth() * 3 / 4 - card.getWidth() / 2;
            }
            activity.reading = true;
            card.setCardNumber(activity.cardNumbers[activity.cardIndex]);
            card.setVisibility(View.VISIBLE);
            card.flip();
            card.bringToFront();
            card.animate().x(x).y(50.0f).setDuration(1000L).start();

            // The name shows when the 1000 ms move ends; after the last card READ comes at 2500 ms.
            new Handler().postDelayed(new CardRevealTask(activity, textView, card, 2), 1000L);
            if (activity.cardIndex == activity.cardNumbers.length - 1)
                new Handler().postDelayed(new ReadRevealRunnable(1, activity), 2500L);
        }
    }
}
