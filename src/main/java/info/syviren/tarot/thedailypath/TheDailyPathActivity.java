/*
 * Drawing screen for the four-card daily reading. When sound is not muted and today's date matches
 * the stored date of the last reading, it reopens that stored reading in ReadTheDailyPathActivity
 * and closes itself. Otherwise it sets up four card views, their name labels and 1 s fade
 * animations, draws four card numbers, and hands deck clicks to a MultiClickListener. revealCard
 * shows the card at cardIndex, and the final card also schedules a PathRevealRunnable. The Read
 * button runs a ReadingTask on a background thread with a main-thread Handler.
 */
package info.syviren.tarot.thedailypath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import info.syviren.tarot.Deck;
import info.syviren.tarot.R;
import info.syviren.tarot.TarotCardView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.rating.MultiClickListener;

import app.shared.Prefs;
import app.shared.CardUtils;
import app.shared.ToastUtils;

import tasks.ReadingTask;

import app.shared.ProgressDialog;
import app.feedback.SoundManager;
import app.shared.PanoramaActivity;

import dailypath.FadeOutListener;
import reveal.CardRevealTask;
import animation.PathRevealRunnable;

/**
 * Fields are public and this activity is passed to its helper listeners, tasks and runnables, so
 * the card state is shared with them.
 */
public class TheDailyPathActivity extends PanoramaActivity {

    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    public Button shuffleButton, readButton;
    public TarotCardView cardView1, cardView2, cardView3, cardView4;
    public TextView cardNameView1, cardNameView2, cardNameView3, cardNameView4;
    public AlphaAnimation fadeInAnimation, fadeOutAnimation;
    /**
     * Position in cardNumbers of the card revealCard shows next; revealCard reads it but never
     * changes it.
     */
    public int cardIndex = 0;
    public int[] cardNumbers;
    public Deck deck;
    /**
     * Set to true by revealCard; nothing in this class sets it back to false.
     */
    public boolean animating = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_the_daily_path, false);

        Prefs.loadPreferences(this);
        // The stored-reading check runs only when Prefs.mutedVolume is false.
        if (!Prefs.mutedVolume) {
            Prefs.loadPreferences(this);
            // Only one reading per day: show the stored reading instead
            if (Prefs.dateLastReadTheDailyPath.equals(CardUtils.getCurrentDate())) {
                ToastUtils.show(this, R.string.one_read_per_day);
                Prefs.loadPreferences(this);
                // Rebuilds the int array from the stored string and sends it under
                // "key_card_numbers", the same key that ReadTheDailyPathActivity reads.
                cardNumbers = CardUtils.parseCardNumbers(Prefs.theDailyPathString);
                Intent intent = new Intent(this, ReadTheDailyPathActivity.class).putExtra("key_card_numbers", cardNumbers);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Returning here skips all of the view setup for an activity that is already
                // finishing.
                return;
            }
        }
        cardView1 = findViewById(R.id.ivTarotCard1);
        cardView2 = findViewById(R.id.ivTarotCard2);
        cardView3 = findViewById(R.id.ivTarotCard3);
        cardView4 = findViewById(R.id.ivTarotCard4);
        cardNameView1 = findViewById(R.id.tvCardName1);
        cardNameView2 = findViewById(R.id.tvCardName2);
        cardNameView3 = findViewById(R.id.tvCardName3);
        cardNameView4 = findViewById(R.id.tvCardName4);
        readButton = findViewById(R.id.btReadTarot);
        shuffleButton = findViewById(R.id.btShuffle);
        // Both fades last 1000 ms; the fade-out listener receives this activity so it can act when
        // the fade ends.
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(1000);
        fadeOutAnimation.setAnimationListener(new FadeOutListener(this));

        // Four numbers; their count sets the last index that revealCard checks and the limit that
        // onClickShuffle checks.
        cardNumbers = CardUtils.drawCards(4);
        deck = findViewById(R.id.deck);
        deck.setOnClickListener(new MultiClickListener(1, this));
    }

    /**
     * Sets the card's face from cardNumbers[cardIndex], flips it and moves it to (xFinal, yFinal +
     * 50) over 1000 ms.
     */
    public final void revealCard(TarotCardView card, float xFinal, float yFinal, TextView textView) {
        animating = true;
        card.setCardNumber(cardNumbers[cardIndex]);
        card.setVisibility(View.VISIBLE);
        card.flip();
        card.bringToFront();
        card.animate().x(xFinal).y(yFinal + 50f).setDuration(1000).start();
        // The no-argument Handler uses the calling thread's Looper; the 1000 ms delay matches the
        // move, so CardRevealTask runs once the card has arrived.
        new Handler().postDelayed(new CardRevealTask(this, textView, card, 1), 1000);

        if (cardIndex == cardNumbers.length - 1) {
            // With four cards this fires only when cardIndex is 3, 1.5 s after that card's reveal
            // task.
            new Handler().postDelayed(new PathRevealRunnable(this), 2500);
        }
    }

    public void onClickReadTarot(View v) {
        if (CardUtils.isNetworkAvailable(this)) {
            ProgressDialog pd = new ProgressDialog(this, R.string.please_wait, R.string.requesting);
            pd.show();
            // The button is hidden before the task starts, so it cannot be pressed a second time
            // while the request is running.
            readButton.setVisibility(View.INVISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new ReadingTask(this, handler, pd, 1));
            // shutdown lets the queued task finish but accepts no further tasks, so the thread
            // ends after the task does.
            executor.shutdown();
        } else {
            ToastUtils.show(this, R.string.no_network);
        }
    }

    public void onClickShuffle(View v) {
        // Shuffling is allowed only while undrawn cards remain and no shuffle is already running.
        if (cardIndex < cardNumbers.length && !deck.shuffling) {
            Prefs.loadPreferences(this);
            if (Prefs.soundEffects) SoundManager.playShuffleSound(this);
            deck.shuffle();
        }
    }

}
