/*
 * Screen for a single card. The index from the intent picks the name and the meaning from two
 * parallel resource arrays, and the picture from a drawable found by a built name. The speech text
 * joins name and meaning, and opening the screen records in preferences that a card was pressed.
 */
package info.syviren.tarot;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.reading.SpeakerActivity;
import app.shared.Prefs;

/**
 * Name, picture and meaning of the card passed in "key_card_number".
 */
public class CardMeaningActivity extends SpeakerActivity
{
	public int cardNumber;
	public String cardName, meaning;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_card_meaning, true);

		// A missing extra falls back to card 0, and the index must fit both arrays.
		cardNumber = getIntent().getIntExtra("key_card_number", 0);
		cardName = getResources().getStringArray(R.array.cardNames)[cardNumber];
		meaning = getResources().getStringArray(R.array.cardMeanings)[cardNumber];
		((TextView) findViewById(R.id.tvCardName)).setText(cardName);
		((TextView) findViewById(R.id.tvMeaning)).setText(meaning);
		// Pads the number to two digits: card 7 gives "card07", card 21 gives "card21".
		String imageName = "card" + (cardNumber < 10 ? "0" + cardNumber : cardNumber);
		((ImageView) findViewById(R.id.ivCard)).setBackgroundResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));

		// A meaning has been opened, so the readings stop showing the hint dialog.
		Prefs.loadPreferences(this);
		Prefs.cardPressed = true;
		// Opens the "preferences" file itself when the shared field is still null, so the editor
		// below has a target.
		if (Prefs.preferences == null)
			Prefs.preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// The flag is kept both in the static field and on disk under "key_card_pressed".
		SharedPreferences.Editor editor = Prefs.preferences.edit();
		editor.putBoolean("key_card_pressed", Prefs.cardPressed);
		editor.apply();
	}

	@Override
	public final String getSpeechText()
	{
		return cardName + ". " + meaning;
	}
}
