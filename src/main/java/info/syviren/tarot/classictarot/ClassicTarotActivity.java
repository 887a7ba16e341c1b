/*
 * Runs the three-card drawing screen that leads to a classic reading. When Prefs.mutedVolume is
 * false and the saved classic-reading date equals today's, onCreate forwards the saved spread to
 * ReadClassicTarotActivity and finishes. Otherwise it binds the views, builds the fades, draws
 * three card numbers and attaches the deck listener. The public fields are state shared with the
 * classic listener and task classes, which each receive this activity.
 */
package info.syviren.tarot.classictarot;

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

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.PanoramaActivity;
import app.shared.Prefs;
import app.shared.ProgressDialog;
import app.shared.ToastUtils;

import classic.ClassicDeckClickListener;
import classic.ClassicFadeListener;
import classic.ClassicFetchTask;

public class ClassicTarotActivity extends PanoramaActivity {
    public static final int INITIAL_INDEX = 0;
    public TextView cardName1Text, cardName2Text, cardName3Text;
    public TarotCardView cardView1, cardView2, cardView3;
    public Deck deck;
    public Button readButton;
    public Button shuffleButton;
    /**
     * Checked against cardNumbers.length in onClickShuffle: with three drawn cards, shuffling is
     * allowed while it is 0, 1 or 2.
     */
    public int cardIndex = INITIAL_INDEX;
    public AlphaAnimation fadeInAnimation;
    public AlphaAnimation fadeOutAnimation;
    public int[] cardNumbers;
    public boolean drawnToday = false;

    public void onClickShuffle(View view) {
        // Shuffling is refused once cardIndex reaches the number of drawn cards or while the deck
        // is already shuffling.
        if (cardIndex < cardNumbers.length && !deck.shuffling) {
            Prefs.loadPreferences(this);
            if (Prefs.soundEffects) {
                SoundManager.playShuffleSound(this);
            }
            deck.shuffle();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_classic_tarot, false);

        Prefs.loadPreferences(this);
        // The once-per-day redirect is checked only when mutedVolume is false; otherwise a fresh
        // spread is always drawn.
        if (!Prefs.mutedVolume) {
            // If last access was today:
            Prefs.loadPreferences(this);
            // Dates are compared as strings from CardUtils.getCurrentDate, so any other stored
            // value falls through to a new draw.
            if (Prefs.dateLastReadClassicSpread.equals(CardUtils.getCurrentDate())) {
                ToastUtils.show(ClassicTarotActivity.this, R.string.one_read_per_day);
                // You've already accessed this page today, no need for the user to see this again,
                // send the user to the previous Classic Tarot reading
                Prefs.loadPreferences(this);
                // The stored spread is passed under key_card_numbers, the extra
                // ReadClassicTarotActivity reads its three card numbers from.
                cardNumbers = CardUtils.parseCardNumbers(Prefs.classicSpreadString);
                startActivity(new Intent(this, ReadClassicTarotActivity.class).
                        putExtra("key_card_numbers", cardNumbers));
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Returning here skips the view lookups and the new draw, so those fields stay
                // unset in this finished instance.
                return;
            }
        }

        // Resource the views
        cardView1 = findViewById(R.id.ivTarotCard1);
        cardView2 = findViewById(R.id.ivTarotCard2);
        cardView3 = findViewById(R.id.ivTarotCard3);
        cardName1Text = findViewById(R.id.tvCardName1);
        cardName2Text = findViewById(R.id.tvCardName2);
        cardName3Text = findViewById(R.id.tvCardName3);
        readButton = findViewById(R.id.btReadTarot);
        shuffleButton = findViewById(R.id.btShuffle);

        // Create animations
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000L);

        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(1000L);
        // Both fades last one second; only the fade-out carries a listener, which receives this
        // activity.
        fadeOutAnimation.setAnimationListener(new ClassicFadeListener(this));

        // Draw the cards
        cardNumbers = CardUtils.drawCards(3);

        // Deck click listener
        deck = findViewById(R.id.deck);
        deck.setOnClickListener(new ClassicDeckClickListener(this));
    }

    public void onClickReadTarot(View view) {
        // Only read with a network connection
        if (CardUtils.isNetworkAvailable(this)) {
            // Run the reading task on a background thread
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            ProgressDialog loadingDialog = new ProgressDialog(this,
                    R.string.please_wait, R.string.requesting);
            loadingDialog.show();
            // READ is hidden before the task is queued, so it cannot be pressed again while this
            // request is pending.
            readButton.setVisibility(View.INVISIBLE);

            // The task is queued only after the network check has passed. Without a network the
            // user gets a toast, no dialog and no reading, and READ stays visible.
            executor.execute(new ClassicFetchTask(this, handler, loadingDialog));
            executor.shutdown();
        } else {
            ToastUtils.show(this, R.string.no_network);
        }
    }
}
