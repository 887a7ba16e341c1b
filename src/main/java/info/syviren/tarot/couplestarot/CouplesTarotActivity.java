/*
 * Drives a two-card reading screen. onCreate either forwards the pair already drawn today to
 * ReadCouplesTarotActivity, or advances a persisted rotating index, stores today's date and
 * derives the card numbers from that index through ReadingTexts. The deck listener,
 * CardFadeListener and CardRevealTask all receive this activity and work through its public
 * fields, such as cardNumbers, cardIndex, the views and the animations.
 */
package info.syviren.tarot.couplestarot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.PanoramaActivity;
import app.shared.Prefs;
import app.shared.ProgressDialog;
import app.shared.ReadingTexts;
import app.shared.ToastUtils;

import info.syviren.tarot.Deck;
import info.syviren.tarot.R;
import info.syviren.tarot.TarotCardView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.DeckClickListener;
import reveal.CardFadeListener;
import reveal.CardRevealTask;

public class CouplesTarotActivity extends PanoramaActivity {

    /**
     * Value that couplesTarotIndex wraps back to once it reaches Prefs.couplesTarotCount, so the
     * index cycles from 0 to count - 1.
     */
    public static final int DEFAULT_INDEX = 0;

    public int[] cardNumbers;

    public Deck deck;

    public TarotCardView cardView1, cardView2;
    public TextView cardName1, cardName2, youLabel, partnerLabel;

    public AlphaAnimation fadeInAnimation, fadeOutAnimation;

    /**
     * Compared with cardNumbers.length in onClickShuffle, so shuffling stops once it reaches the
     * number of drawn cards.
     */
    public int cardIndex = 0;
    public boolean reading = false;
    public Button readButton, shuffleButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_couples_tarot, false);
        panoramaView.setImageResource(R.drawable.background_love);

        Prefs.loadPreferences(this);
        // Only one reading per day: reopen today's reading instead of drawing again
        if (!Prefs.mutedVolume) {
            Prefs.loadPreferences(this);
            // The same-day check runs only when Prefs.mutedVolume is false; otherwise a new draw
            // is made even if one was already made today.
            if (Prefs.dateLastReadCouplesTarot.equals(CardUtils.getCurrentDate())){
                ToastUtils.show(this, R.string.one_read_per_day);
                ReadingTexts readingTexts = new ReadingTexts();
                Prefs.loadPreferences(this);
                cardNumbers = readingTexts.couplesCards(this, Prefs.couplesTarotIndex);
                // Rebuilds today's pair from the stored index without advancing it, then finishes
                // so this screen is not used; returning here skips the index and date updates
                // below.
                startActivity(new Intent(this, ReadCouplesTarotActivity.class).putExtra("key_card_numbers", cardNumbers));
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
        }
        if (Prefs.preferences == null) {
            Prefs.preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        }

        // Advances the rotating index, e.g. with couplesTarotCount 5 an index of 4 becomes 5 and
        // is reset to 0; the result is saved under key_index_couples_tarot.
        Prefs.couplesTarotIndex ++;
        SharedPreferences.Editor editor = Prefs.preferences.edit();
        if (Prefs.couplesTarotIndex  == Prefs.couplesTarotCount)
            Prefs.couplesTarotIndex = DEFAULT_INDEX;
        editor.putInt("key_index_couples_tarot", Prefs.couplesTarotIndex);
        editor.apply();

        // Recording today's date makes a later onCreate on the same day take the early path above.
        Prefs.dateLastReadCouplesTarot = CardUtils.getCurrentDate();
        if (Prefs.preferences == null) {
            Prefs.preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor preferenceEditor = Prefs.preferences.edit();

        preferenceEditor.putString("date_last_read_couples_tarot", Prefs.dateLastReadCouplesTarot);
        preferenceEditor.apply();

        ReadingTexts readingTexts = new ReadingTexts();
        Prefs.loadPreferences(this);
        cardNumbers = readingTexts.couplesCards(this, Prefs.couplesTarotIndex);

        cardView1 = findViewById(R.id.ivTarotCard1);
        cardView2 = findViewById(R.id.ivTarotCard2);
        cardName1 = findViewById(R.id.tvCardName1);
        cardName2 = findViewById(R.id.tvCardName2);
        youLabel = findViewById(R.id.tvYou);
        partnerLabel = findViewById(R.id.tvYourPartner);
        readButton = findViewById(R.id.btReadTarot);
        shuffleButton = findViewById(R.id.btShuffle);

        // Both fades last one second; the fade-out reports its events to CardFadeListener, which
        // holds this activity.
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(1000);
        fadeOutAnimation.setAnimationListener(new CardFadeListener(this));

        deck = findViewById(R.id.deck);
        deck.setOnClickListener(new DeckClickListener(1, this));
    }

    /**
     * Shuffling is allowed only while some cards are still unrevealed and the deck is not shuffling.
     */
    public void onClickShuffle(View view) {
        if (cardIndex < cardNumbers.length && !deck.shuffling) {
            Prefs.loadPreferences(this);
            if (Prefs.soundEffects)
                SoundManager.playShuffleSound(this);
            deck.shuffle();
        }
    }

    /**
     * Reveals need a network connection; the read button is hidden so a second reveal cannot
     * start, and CardRevealTask runs on a one-off background thread with a main-looper Handler for
     * UI work and the progress dialog.
     */
    public void onClickReadTarot(View view) {
        if (CardUtils.isNetworkAvailable(this)) {
            ProgressDialog progress = new ProgressDialog(this, R.string.requesting, R.string.please_wait);
            progress.show();
            readButton.setVisibility(View.INVISIBLE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new CardRevealTask(this, handler, progress, 0));
            // shutdown lets the already queued task finish and then ends the thread; no further
            // tasks are accepted.
            executor.shutdown();
        } else
            ToastUtils.show(this, R.string.no_network);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}
