/*
 * Click listener whose action depends on kind. Kind 0 treats the target as the rating dialog
 * fragment, closes it and restarts the rating countdown in the rating preferences. Any other kind
 * treats the target as the daily path activity and reveals that activity's next card at its set
 * position. The target's type must match the kind, or the cast throws ClassCastException.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.thedailypath.TheDailyPathActivity;

import app.feedback.SoundManager;

import app.shared.CardUtils;
import app.shared.Prefs;

/**
 * Listener for multiple kinds of clicks
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects which click action runs
     */
    public final int kind;

    /**
     * The rating fragment or the daily path activity the action works on
     */
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RatingDialogFragment fragment = (RatingDialogFragment) this.target;
                fragment.dismissInternal(false, false);
                SharedPreferences preferences = fragment.context.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // These are the same three values showIfDue writes on a first launch, so the
                // counter restarts: the prompt is due again only once the execution count reaches
                // 2 and two days have passed from now.
                editor.putBoolean("keyHasBeenShown", false);
                editor.putInt("keyNumberExecutions", 1);
                editor.putLong("keyTimeFirst", System.currentTimeMillis());
                // apply() makes the values visible to later reads in memory at once and writes
                // them to disk in the background.
                editor.apply();
                break;

            default:
                TheDailyPathActivity activity = (TheDailyPathActivity) this.target;

                // A card is revealed only when the deck is not shuffling, no animation is running
                // and cardIndex is below 4; otherwise the click does nothing.
                if (!activity.deck.shuffling &&
                        !activity.animating &&
                        activity.cardIndex < 4) {
                    // Preferences are reloaded on each click, so a changed sound setting takes
                    // effect on the next reveal.
                    Prefs.loadPreferences(activity);
                    if (Prefs.soundEffects)
                        SoundManager.playStarSound(activity);

                    if (activity.cardIndex == 0) {
                        // The first card goes to the top-left corner, position (0, 0).
                        activity.revealCard(activity.cardView1, 0, 0, activity.cardNameView1);
                    } else {
                        TarotCardView card;
                        TextView cardNameTextView;
                        float cardViewX;
                        float cardViewY;
                        switch (activity.cardIndex) {
                            case 1:
                                card = activity.cardView2;
                                // Centred at the top: for a screen width of 1080 and a card width
                                // of 300, x = 540 - 150 = 390.
                                cardViewX = CardUtils.getScreenWidth() / 2 - (activity.cardView2.getWidth() / 2);
                                cardViewY = 0;
                                cardNameTextView = activity.cardNameView2;
                                break;
                            case 2:
                                card = activity.cardView3;
                                // Right-aligned at the top: with the same sizes, x = 1080 - 300 =
                                // 780.
                                cardViewX = CardUtils.getScreenWidth() - activity.cardView3.getWidth();
                                cardViewY = 0;
                                cardNameTextView = activity.cardNameView3;
                                break;
                            case 3:
                                // The fourth card is centred below the second card and its name,
                                // raised by 100 pixels; card height 500 and name height 60 give y
                                // = 460.
                                cardViewY = activity.cardView2.getHeight() + activity.cardNameView2.getHeight() - 100;
                                cardViewX = CardUtils.getScreenWidth() / 2 - (activity.cardView4.getWidth() / 2);
                                card = activity.cardView4;
                                cardNameTextView = activity.cardNameView4;
                                break;
                            // Any other index, such as a negative one, returns without revealing a
                            // card.
                            default:
                                return;
                        }
                        activity.revealCard(card, cardViewX, cardViewY, cardNameTextView);
                    }
                }
                break;
        }
    }
}
