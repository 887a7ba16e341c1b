/*
 * Displays a three-card reading for the numbers passed in the key_card_numbers extra: names from
 * R.array.cardNames, pictures from drawables named by card number, today's date, and one
 * interpretation line picked from a raw text resource by hashing the three numbers. The
 * interpretation fades in and ClickCardsDialog appears while Prefs.cardPressed is false. Tapping a
 * card position opens CardMeaningActivity for that card, and getSpeechText builds the spoken
 * version from fields set in onCreate.
 */
package info.syviren.tarot.classictarot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.reading.SpeakerActivity;

import info.syviren.tarot.CardMeaningActivity;
import info.syviren.tarot.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.shared.CardUtils;
import app.shared.ClickCardsDialog;
import app.shared.Prefs;
import app.shared.ReadingTexts;

/**
 * Classic Tarot spread with three cards.
 */
public class ReadClassicTarotActivity extends SpeakerActivity {
    /**
     * The three names and the interpretation are filled in by onCreate and read back by
     * getSpeechText.
     */
    public String cardName1;
    public String cardName2;
    public String cardName3;
    public String interpretation;
    public int[] cardNumbers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_read_classic_tarot, true);

        // The extra must hold at least three numbers, each a valid index into R.array.cardNames
        // and the card drawables.
        cardNumbers = getIntent().getIntArrayExtra("key_card_numbers");
        cardName1 = getResources().getStringArray(R.array.cardNames)[cardNumbers[0]];
        cardName2 = getResources().getStringArray(R.array.cardNames)[cardNumbers[1]];
        cardName3 = getResources().getStringArray(R.array.cardNames)[cardNumbers[2]];

        // Show the card names
        TextView cardNameTextView1 = findViewById(R.id.tvCard1);
        cardNameTextView1.setText(cardName1);
        TextView cardNameTextView2 = findViewById(R.id.tvCard2);
        cardNameTextView2.setText(cardName2);
        TextView cardNameTextView3 = findViewById(R.id.tvCard3);
        cardNameTextView3.setText(cardName3);

        // Show the date
        TextView dateTextView = findViewById(R.id.tvDate);
        dateTextView.setText(CardUtils.getCurrentDate());

        // Show three pictures of the drawn cards
        ImageView cardImageView1 = findViewById(R.id.ivCard1);
        ImageView cardImageView2 = findViewById(R.id.ivCard2);
        ImageView cardImageView3 = findViewById(R.id.ivCard3);

        // Numbers below 10 get a leading zero, so card 7 maps to drawable card07 and card 15 to
        // card15; getIdentifier returns 0 when no such drawable exists.
        cardImageView1.setBackgroundResource(getResources().getIdentifier("card" +
                (cardNumbers[0] < 10 ? "0" + cardNumbers[0] : cardNumbers[0]),
                "drawable", this.getPackageName()));
        cardImageView2.setBackgroundResource(getResources().getIdentifier("card" +
                (cardNumbers[1] < 10 ? "0" + cardNumbers[1] : cardNumbers[1]),
                "drawable", this.getPackageName()));
        cardImageView3.setBackgroundResource(getResources().getIdentifier("card" +
                (cardNumbers[2] < 10 ? "0" + cardNumbers[2] : cardNumbers[2]),
                "drawable", this.getPackageName()));

        // Raw text file holding the interpretations
        String fileName = CardUtils.getResourcePrefix().concat("_clim");

        // Get a modifier to determine which line to read from the text file
        int modifier = 7;
        for (int i = 0; i < cardNumbers.length; i++) {
            modifier = 31 * modifier + cardNumbers[i];
        }

        int fileResId = getResources().getIdentifier(fileName, "raw", getPackageName());
        // The raw file must have at least one line, since numLines is the divisor for lineToRead.
        int numLines = ReadingTexts.countLines(this, fileResId);

        InputStream inputStream = getResources().openRawResource(fileResId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                StandardCharsets.UTF_8));
        String lineResult = "";
        int line = 0;
        int lineToRead = modifier % numLines;

        try {
            // Lines are counted from zero; on a match the loop breaks with lineResult holding that
            // line.
            while ((lineResult = reader.readLine()) != null) {
                // If we are on the line to be read:
                if (line == lineToRead) {
                    break;
                }
                line++;
            }
            reader.close();
            lineResult = ReadingTexts.asShown(lineResult);
        } catch (Exception e) {
            // pass, do nothing
        }
        interpretation = lineResult;

        TextView interpretationTextView = findViewById(R.id.tvInterpretation);
        interpretationTextView.setVisibility(View.VISIBLE);
        interpretationTextView.setText(interpretation);

        // Fade in the interpretation
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(10000L);
        interpretationTextView.startAnimation(fadeInAnimation);

        // Show dialog if this is the first time they've seen this
        Prefs.loadPreferences(this);
        // The hint dialog appears on each creation of this screen while cardPressed stays false.
        if (!Prefs.cardPressed) {
            new ClickCardsDialog().show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * OnClick listener for the meanings of the three cards.
     *
     * @param view TextView of the left, center or right card in the spread
     */
    public void onClickMeaning(View view) {
        // The tapped layout's id picks the spread position: left, center and right map to
        // cardNumbers[0], [1] and [2].
        if (view.getId() == R.id.llLeft) {
            startActivity(new Intent(this, CardMeaningActivity.class).
                    putExtra("key_card_number", cardNumbers[0]));
        } else if (view.getId() == R.id.llCenter) {
            startActivity(new Intent(this, CardMeaningActivity.class).
                    putExtra("key_card_number", cardNumbers[1]));
        } else if (view.getId() == R.id.llRight) {
            startActivity(new Intent(this, CardMeaningActivity.class).
                    putExtra("key_card_number", cardNumbers[2]));
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final String getSpeechText() {
        // Joins each position label, a colon and its card name with full stops between parts,
        // ending with the interpretation label and the interpretation text itself.
        return getString(R.string.card_first) + ": " + cardName1 + ". "
                + getString(R.string.card_second) + ": " + cardName2 + ". "
                + getString(R.string.card_third) + ": " + cardName3 + ". "
                + getString(R.string.interpretation) + ". " + interpretation;
    }
}
