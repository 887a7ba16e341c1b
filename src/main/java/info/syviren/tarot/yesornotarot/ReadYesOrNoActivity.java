/*
 * Shows a one-card yes/no result. The card index comes from the intent, and the card's name and
 * image are displayed. Yes or no is picked with Random.nextBoolean, independently of the card. The
 * interpretation is read from the language-prefixed "_yes_no" raw file, at a line chosen from both
 * the card and the answer. The answer and interpretation fade in, getSpeechText reads out card,
 * answer and interpretation, and a hint dialog appears while Prefs.cardPressed is false.
 */
package info.syviren.tarot.yesornotarot;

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
import java.util.Random;

import app.shared.ClickCardsDialog;
import app.shared.Prefs;
import app.shared.CardUtils;
import app.shared.ReadingTexts;

public class ReadYesOrNoActivity extends SpeakerActivity {

    /**
     * Only position 0 is read.
     */
    public int[] cardNumbers;
    /**
     * cardName holds the display name used by getSpeechText; the local cardName declared in
     * onCreate hides it only within that method.
     */
    public String cardName, answer, interpretation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_read_yes_or_no, true);

        Intent intent = getIntent();
        cardNumbers = intent.getIntArrayExtra("key_card_numbers");
        cardName = getResources().getStringArray(R.array.cardNames)[cardNumbers[0]];
        ((TextView) findViewById(R.id.tvCard)).setText(cardName);
        ((TextView) findViewById(R.id.tvDate)).setText(CardUtils.getCurrentDate());

        ImageView cardImage = findViewById(R.id.ivCard);
        // Drawables are named card00, card01, ... so numbers below 10 get a leading zero
        String cardNumberAsString = cardNumbers[0] < 10 ? "0" + cardNumbers[0] : String.valueOf(cardNumbers[0]);
        String cardName = "card" + cardNumberAsString;
        int imageResource = getResources().getIdentifier(cardName, "drawable", getPackageName());
        cardImage.setBackgroundResource(imageResource);

        final String LANGUAGE_CODE = CardUtils.getResourcePrefix();
        // A new Random is created on every onCreate, so reopening the screen for the same card can
        // give the other answer.
        char yesOrNo = new Random().nextBoolean() ? 'Y' : 'N';
        // Each card has two lines in the file: the "yes" one followed by the "no" one
        int lineIndex = 2 * cardNumbers[0];
        if (yesOrNo == 'N') lineIndex++;

        int resourceId = getResources().getIdentifier(LANGUAGE_CODE.concat("_yes_no"), "raw", getPackageName());
        InputStream inputStream = getResources().openRawResource(resourceId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line = "";
        int currentLine = 0;
        try {
            while ((line = bufferedReader.readLine()) != null && currentLine < lineIndex) {
                currentLine++;
            }
            bufferedReader.close();
            line = ReadingTexts.asShown(line);
        }
        catch (Exception ignored) {}

        // Drops the first five characters of the chosen line, so that line must hold at least five
        // characters.
        interpretation = line.substring(5);
        TextView interpretationTextView = findViewById(R.id.tvInterpretation);
        TextView answerTextView = findViewById(R.id.tvYesNo);
        interpretationTextView.setVisibility(View.VISIBLE);
        interpretationTextView.setText(interpretation);
        answerTextView.setVisibility(View.VISIBLE);
        answer = getString(yesOrNo == 'Y' ? R.string.yes : R.string.no);
        answerTextView.setText(answer);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(10000);
        interpretationTextView.startAnimation(fadeInAnimation);
        // One animation instance drives both views, so they fade in together over 10 s.
        answerTextView.startAnimation(fadeInAnimation);

        Prefs.loadPreferences(this);
        if (!Prefs.cardPressed) {
            ClickCardsDialog dialog = new ClickCardsDialog();
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Only the center layout opens the meaning screen; the fade transition is applied on every
     * click.
     */
    public void onClickMeaning(View v) {
        if (v.getId() == R.id.llCenter) {
            Intent intent = new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[0]);
            startActivity(intent);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final String getSpeechText() {
        // Spoken order is card name, answer, then interpretation, each joined to a localized
        // label.
        return getString(R.string.the_card_is) + " " + cardName + ". " +
                getString(R.string.the_answer_is) + " " + answer + ". " +
                getString(R.string.interpretation) + ". " + interpretation;
    }

}
