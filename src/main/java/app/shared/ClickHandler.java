/*
 * Handles a click by its integer kind, acting on the object passed as payload: it either closes a
 * dialog fragment or draws the day's card on a VelviTixActivity. For a draw it reads the
 * activity's deck, drawn flag, card index and card numbers. It then marks the draw as done, flips
 * the card and moves it into place, and posts reveal runnables on a Handler.
 */
package app.shared;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import animation.ReadRevealRunnable;

import effects.CardRevealRunnable;
import app.feedback.SoundManager;
import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.velvitix.VelviTixActivity;

/**
 * Kind 0 dismisses a ClickCardsDialog; any other kind draws the card on a VelviTixActivity.
 */
public final class ClickHandler implements View.OnClickListener
{
	public final int kind;
	public final Object payload;
	
	public ClickHandler(int code, Object payload)
	{
		this.kind = code;
		this.payload = payload;
	}
	
	@Override
	public final void onClick(View v)
	{
		int code = kind;
		Object obj = payload;

		switch(code)
		{
			case 0: {
				DialogFragment dlg = (ClickCardsDialog)obj;
				dlg.dismissInternal(false, false);
				break;
			}
			default: {
				VelviTixActivity activity = (VelviTixActivity)obj;
				boolean cod = !activity.deck.shuffling;

				// A draw needs all three: the deck is not shuffling, nothing was drawn today and
				// cardIndex is below 1. Setting drawnToday below makes later taps do nothing.
				if (
					cod
					&& !activity.drawnToday
					&& activity.cardIndex<1
				)
				{
					Prefs.loadPreferences(activity);
					if ( Prefs.soundEffects ) SoundManager.playStarSound(activity);

					if(activity.cardIndex == 0)
					{
						TarotCardView card = activity.cardView;
						// Centers the card horizontally with integer halves: a 1080 px screen and
						// a 300 px card give x = 540 - 150 = 390.
						float x = CardUtils.getScreenWidth() / 2 - activity.cardView.getWidth() / 2;
						TextView textView = activity.cardNameText;
						activity.drawnToday = true;
						card.setCardNumber(activity.cardNumbers[activity.cardIndex]);
						card.setVisibility(View.VISIBLE);
						card.flip();
						card.bringToFront();
						card.animate().x(x).y(50.0f).setDuration(1000L).start();

						// The name text is revealed once the 1000 ms move ends; the last card also
						// posts ReadRevealRunnable after 2500 ms.
						new Handler().postDelayed(new CardRevealRunnable(activity, textView, card, 1), 1000L);
						// cardIndex is 0 here, so the read reveal is posted only when cardNumbers
						// holds exactly one card.
						if(activity.cardIndex == activity.cardNumbers.length -1)
							new Handler().postDelayed(new ReadRevealRunnable(3, activity), 2500L);
					}
				}
			}
		}
	}
}
