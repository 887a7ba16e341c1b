package yesorno;

import android.os.Handler;
import android.view.View;

import animation.ReadRevealRunnable;

import effects.CardRevealRunnable;
import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.Prefs;

/**
 * Deck taps of Yes or No: the one card is dealt to the top centre.
 */
public final class DeckClickListener implements View.OnClickListener {

    public final YesOrNoTarotActivity activity;

    public DeckClickListener(YesOrNoTarotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored during a shuffle, while the card moves and once it is out.
        if (!activity.deck.shuffling && !activity.animating && activity.cardIndex < activity.cardNumbers.length) {
            Prefs.loadPreferences(activity);
            if (Prefs.soundEffects) SoundManager.playStarSound(activity);

            TarotCardView card = activity.cardView;
            // Centred: screen 1080 and card 300 give x = 390.
            float x = CardUtils.getScreenWidth() / 2 - card.getWidth() / 2;
            activity.animating = true;
            card.setCardNumber(activity.cardNumbers[activity.cardIndex]);
            card.setVisibility(View.VISIBLE);
            card.flip();
            card.bringToFront();
            card.animate().x(x).y(50.0f).setDuration(1000L).start();

            // The name shows when the 1000 ms move ends; after the last card READ comes at 2500 ms.
            new Handler().postDelayed(new CardRevealRunnable(activity, activity.cardNameView, card, 2), 1000L);
            if (activity.cardIndex == activity.cardNumbers.length - 1)
                new Handler().postDelayed(new ReadRevealRunnable(2, activity), 2500L);
        }
    }
}
