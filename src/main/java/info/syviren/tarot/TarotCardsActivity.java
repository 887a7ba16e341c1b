/*
 * Lists every card in the cardNames array as a row with its image and name, and gives each image a
 * click listener that holds its index.
 */
package info.syviren.tarot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shared.PanoramaActivity;
import common.CardClickListener;

public class TarotCardsActivity extends PanoramaActivity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_tarot_cards, true);
		
		//Gets the cards from string-array.
		LinearLayout llCardsContainer = findViewById(R.id.llCards);
		String[] cardsTitles = getResources().getStringArray(R.array.cardNames);
		
		//Add a row for each card.
		LayoutInflater inflater = getLayoutInflater();
		// Index i sets both the drawable name (card00 to card09, then card10 onward) and the
		// listener index, so the array order must match the card drawables.
		for (int i = 0; i < cardsTitles.length; i++)
		{
	    	//Inflate the row for this card
			LinearLayout row = (LinearLayout)inflater.inflate(R.layout.item_card, null);
	    	
			//Card image
			ImageView ivCard = row.findViewById(R.id.ivCard);
			ivCard.setOnClickListener(new CardClickListener(this, i));
			
			//Textures of the card
			String imageName = "card" + (i < 10 ? "0"+i : i);
			ivCard.setBackgroundResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
			
			//Card name
			TextView tvCardName = row.findViewById(R.id.tvCardName);
			tvCardName.setText(cardsTitles[i]);
			
			llCardsContainer.addView(row);
		}
	}
}
