/*
 * Shows a stored two-card reading: card numbers arrive in the "key_card_numbers" int array extra,
 * names and images are looked up by those numbers, and the interpretation is the line of a raw
 * resource picked by the saved couples index. Tapping either card opens CardMeaningActivity for
 * that card, and the getSpeechText override joins the names and interpretation filled in by
 * onCreate.
 */
package info.syviren.tarot.couplestarot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.reading.SpeakerActivity;
import app.shared.CardUtils;
import app.shared.ClickCardsDialog;
import app.shared.Prefs;
import app.shared.ReadingTexts;

import info.syviren.tarot.CardMeaningActivity;
import info.syviren.tarot.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ReadCouplesTarotActivity extends SpeakerActivity {

    public int[] cardNumbers;
    public String cardName1, cardName2, interpretation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_read_couples_tarot, true);
        panoramaView.setImageResource(R.drawable.background_love);

        cardNumbers = getIntent().getIntArrayExtra("key_card_numbers");
        // Card numbers index straight into the cardNames array, so each must lie within its
        // bounds.
        cardName1 = getResources().getStringArray(R.array.cardNames)[cardNumbers[0]];
        cardName2 = getResources().getStringArray(R.array.cardNames)[cardNumbers[1]];
        ((TextView) findViewById(R.id.tvCard1)).setText(cardName1);
        ((TextView) findViewById(R.id.tvCard2)).setText(cardName2);
        ((TextView) findViewById(R.id.tvDate)).setText(CardUtils.getCurrentDate());
        ImageView ivCard1 = findViewById(R.id.ivCard1);
        ImageView ivCard2 = findViewById(R.id.ivCard2);
        // Drawables are named card plus a two-digit number: 7 gives card07, 15 gives card15.
        ivCard1.setBackgroundResource(getResources().getIdentifier("card" + ((cardNumbers[0] < 10) ? ("0" + cardNumbers[0]) : cardNumbers[0]), "drawable", getPackageName()));
        ivCard2.setBackgroundResource(getResources().getIdentifier("card" + ((cardNumbers[1] < 10) ? ("0" + cardNumbers[1]) : cardNumbers[1]), "drawable", getPackageName()));

        String prefix = CardUtils.getResourcePrefix();
        Prefs.loadPreferences(this);
        // The same stored index CouplesTarotActivity passes to couplesCards, so the text belongs
        // to the pair drawn with it.
        int position = Prefs.couplesTarotIndex;
        // The raw file is chosen by the prefix from CardUtils.getResourcePrefix plus _par.
        int resourceId = getResources().getIdentifier(prefix + "_par", "raw", getPackageName());
        InputStream inputStream = getResources().openRawResource(resourceId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line = "";
        int i = 0;
        try {
            // Advance to the line for the current couples tarot index
            while ((line = bufferedReader.readLine()) != null) {
                // Stops on the line whose zero-based number equals position: with position 2 the
                // third line is kept.
                if (i >= position)
                    break;
                i++;
            }
            bufferedReader.close();
            line = ReadingTexts.asShown(line);
        } catch (Exception ignored) {}
        // The first four characters of the line are dropped.
        interpretation = line.substring(4);

        TextView tvInterpretation = findViewById(R.id.tvInterpretation);
        tvInterpretation.setVisibility(View.VISIBLE);
        tvInterpretation.setText(interpretation);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        // The interpretation fades in over ten seconds.
        fadeInAnimation.setDuration(10000);
        tvInterpretation.startAnimation(fadeInAnimation);

        Prefs.loadPreferences(this);
        // A hint dialog is shown while Prefs.cardPressed is false.
        if (!Prefs.cardPressed) {
            ClickCardsDialog clickCardsDialog = new ClickCardsDialog();
            clickCardsDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * The tapped container picks the card: llLeft opens the first card's meaning, llRight the
     * second; the fade transition is applied after either.
     */
    public void onClickMeaning(View view) {
        if (view.getId() == R.id.llLeft)
            startActivity(new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[0]));
        else if (view.getId() == R.id.llRight)
            startActivity(new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[1]));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final String getSpeechText() {
        return getString(R.string.card_first) + ": " + cardName1 + ": . " + getString(R.string.card_second) + ": " + cardName2 + ": . " + getString(R.string.interpretation) + ". " + interpretation;
    }
}
