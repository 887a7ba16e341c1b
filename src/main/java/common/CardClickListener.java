/*
 * Listener fixed to one activity and one card number. Each click starts CardMeaningActivity with
 * that number under "key_card_number", the key that activity reads back, then swaps the default
 * transition for the platform fade.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import info.syviren.tarot.CardMeaningActivity;

/**
 * Opens the meaning of one card.
 */
public final class CardClickListener implements View.OnClickListener
{
	public final Activity activity;
	public final int cardNumber;

	public CardClickListener(Activity activity, int cardNumber)
	{
		this.activity = activity;
		this.cardNumber = cardNumber;
	}

	@Override
	public final void onClick(View v)
	{
		activity.startActivity(new Intent(activity, CardMeaningActivity.class).putExtra("key_card_number", cardNumber));
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
