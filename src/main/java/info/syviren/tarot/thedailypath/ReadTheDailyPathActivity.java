/*
 * Shows the result of a four-card daily reading. Card indexes come from the launching intent, and
 * each card's name and image are displayed. Four forecast lines (love, money, work, sensations)
 * are picked from language-prefixed raw text files, using one seed built from those indexes. The
 * forecasts fade in, and getSpeechText joins the names and forecasts into one spoken string.
 * Tapping a card's layout opens that card's meaning screen, and a hint dialog appears while
 * Prefs.cardPressed is false.
 */
package info.syviren.tarot.thedailypath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.reading.SpeakerActivity;

import forecast.DailyReading;

import info.syviren.tarot.CardMeaningActivity;
import info.syviren.tarot.R;

import app.shared.ClickCardsDialog;
import app.shared.Prefs;
import app.shared.CardUtils;
import app.shared.ReadingTexts;

/**
 * All fields are filled in onCreate and read later by getSpeechText and onClickMeaning, so they
 * are null until onCreate has run.
 */
public class ReadTheDailyPathActivity extends SpeakerActivity {

    /**
     * Indexes into R.array.cardNames and the card drawables; positions 0 to 3 are read, so the
     * extra must hold at least four entries.
     */
    public int[] cardNumbers;
    public DailyReading dailyReading;
    /**
     * Kept as fields because getSpeechText needs the display names again after onCreate.
     */
    public String cardName1, cardName2, cardName3, cardName4;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_read_the_daily_path, true);

        Intent intent = getIntent();
        cardNumbers = intent.getIntArrayExtra("key_card_numbers");
        // Each index must be below the length of R.array.cardNames, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        cardName1 = getResources().getStringArray(R.array.cardNames)[cardNumbers[0]];
        cardName2 = getResources().getStringArray(R.array.cardNames)[cardNumbers[1]];
        cardName3 = getResources().getStringArray(R.array.cardNames)[cardNumbers[2]];
        cardName4 = getResources().getStringArray(R.array.cardNames)[cardNumbers[3]];
        ((TextView) findViewById(R.id.tvCard1)).setText(cardName1);
        ((TextView) findViewById(R.id.tvCard2)).setText(cardName2);
        ((TextView) findViewById(R.id.tvCard3)).setText(cardName3);
        ((TextView) findViewById(R.id.tvCard4)).setText(cardName4);
        ((TextView) findViewById(R.id.tvDate)).setText(CardUtils.getCurrentDate());

        ImageView cardImageLeft = findViewById(R.id.ivCard1);
        ImageView cardImageCenter = findViewById(R.id.ivCard2);
        ImageView cardImageRight = findViewById(R.id.ivCard3);
        ImageView cardImageBottom = findViewById(R.id.ivCard4);
        final String PACKAGE_NAME = getPackageName();
        // Drawables are named card00, card01, ... so numbers below 10 get a leading zero
        String cardNumberAsString = cardNumbers[0] < 10 ? "0" + cardNumbers[0] : String.valueOf(cardNumbers[0]);
        String cardName = "card" + cardNumberAsString;
        // getIdentifier looks the name up at runtime and returns 0 when no drawable matches; for
        // example, card 7 gives "card07" and card 21 gives "card21".
        int imageResource = getResources().getIdentifier(cardName, "drawable", PACKAGE_NAME);
        cardImageLeft.setBackgroundResource(imageResource);

        // The same steps repeat for the center, right and bottom images, matching positions 1, 2
        // and 3 of cardNumbers.
        cardNumberAsString = cardNumbers[1] < 10 ? "0" + cardNumbers[1] : String.valueOf(cardNumbers[1]);
        cardName = "card" + cardNumberAsString;
        imageResource = getResources().getIdentifier(cardName, "drawable", PACKAGE_NAME);
        cardImageCenter.setBackgroundResource(imageResource);

        cardNumberAsString = cardNumbers[2] < 10 ? "0" + cardNumbers[2] : String.valueOf(cardNumbers[2]);
        cardName = "card" + cardNumberAsString;
        imageResource = getResources().getIdentifier(cardName, "drawable", PACKAGE_NAME);
        cardImageRight.setBackgroundResource(imageResource);

        cardNumberAsString = cardNumbers[3] < 10 ? "0" + cardNumbers[3] : String.valueOf(cardNumbers[3]);
        cardName = "card" + cardNumberAsString;
        imageResource = getResources().getIdentifier(cardName, "drawable", PACKAGE_NAME);
        cardImageBottom.setBackgroundResource(imageResource);

        // The prefix picks the language-specific raw files, which are looked up by names such as
        // prefix plus "_tuam".
        final String LANGUAGE_CODE = CardUtils.getResourcePrefix();
        // Seed derived from the drawn cards, so the same cards always give the same forecast
        int seed = 7;
        for (int i : cardNumbers) {
            // Order matters. For cards {1,2,3,4} the steps are 7 -> 218 -> 6760 -> 209563 ->
            // 6496457, while {4,3,2,1} gives a different seed.
            seed = 31 * seed + i;
        }

        dailyReading = new DailyReading();
        // For each category, the raw resource id is resolved, its line count is taken, and the
        // count goes to pickLine together with the single seed shared by all four picks.
        int resourceId = getResources().getIdentifier(LANGUAGE_CODE.concat("_tuam"), "raw", PACKAGE_NAME);
        dailyReading.love = ReadingTexts.pickLine(this, resourceId, ReadingTexts.countLines(this, resourceId), seed);
        resourceId = getResources().getIdentifier(LANGUAGE_CODE.concat("_dine"), "raw", PACKAGE_NAME);
        dailyReading.money = ReadingTexts.pickLine(this, resourceId, ReadingTexts.countLines(this, resourceId), seed);
        resourceId = getResources().getIdentifier(LANGUAGE_CODE.concat("_trab"), "raw", PACKAGE_NAME);
        dailyReading.work = ReadingTexts.pickLine(this, resourceId, ReadingTexts.countLines(this, resourceId), seed);
        resourceId = getResources().getIdentifier(LANGUAGE_CODE.concat("_tuan"), "raw", PACKAGE_NAME);
        dailyReading.sensations = ReadingTexts.pickLine(this, resourceId, ReadingTexts.countLines(this, resourceId), seed);

        // Shown in a different order from the one in which they were computed; each call runs its
        // own fade.
        showForecast(R.id.tvForecastSensations, dailyReading.sensations);
        showForecast(R.id.tvForecastMoney, dailyReading.money);
        showForecast(R.id.tvForecastWork, dailyReading.work);
        showForecast(R.id.tvForecastLove, dailyReading.love);

        // Reloads the static Prefs fields so cardPressed reflects the stored value before it is
        // checked.
        Prefs.loadPreferences(this);
        if (!Prefs.cardPressed) {
            ClickCardsDialog dialog = new ClickCardsDialog();
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Makes the view visible before animating it; a new 10000 ms (10 s) fade from transparent to
     * opaque is created for each call.
     */
    public final void showForecast(int id, String text) {
        TextView forecastText = findViewById(id);
        forecastText.setVisibility(View.VISIBLE);
        forecastText.setText(text);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(10000);
        forecastText.startAnimation(fadeInAnimation);
    }

    /**
     * The forecast strings are appended with no separator, so each following label comes straight
     * after the previous forecast text.
     */
    @Override
    public final String getSpeechText() {
        return getString(R.string.card_first) + ": " + cardName1 + ". " +
                getString(R.string.card_second) + ": " + cardName2 + ". " +
                getString(R.string.card_third) + ": " + cardName3 + ". " +
                getString(R.string.card_fourth) + ": " + cardName4 + ". " +
                getString(R.string.sensations) + ". " + dailyReading.sensations +
                getString(R.string.money) + ". " + dailyReading.money +
                getString(R.string.work) + ". " + dailyReading.work +
                getString(R.string.love) + ". " + dailyReading.love;
    }

    /**
     * Maps the tapped layout to a card position (llLeft 0, llCenter 1, llRight 2, llDown 3) and
     * opens the meaning screen for that card number.
     */
    public void onClickMeaning(View v) {
        Intent intent;
        if (v.getId() == R.id.llLeft) {
            intent = new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[0]);
            startActivity(intent);
        }
        else if (v.getId() == R.id.llCenter) {
            intent = new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[1]);
            startActivity(intent);
        }
        else if (v.getId() == R.id.llRight) {
            intent = new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[2]);
            startActivity(intent);
        }
        else if (v.getId() == R.id.llDown) {
            intent = new Intent(this, CardMeaningActivity.class).putExtra("key_card_number", cardNumbers[3]);
            startActivity(intent);
        }
        // Runs for every click, even when the id matches none of the four layouts and no activity
        // was started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
