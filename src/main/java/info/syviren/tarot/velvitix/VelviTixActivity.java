package info.syviren.tarot.velvitix;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import info.syviren.tarot.CardMeaningActivity;
import info.syviren.tarot.Deck;
import info.syviren.tarot.R;
import info.syviren.tarot.TarotCardView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.feedback.SoundManager;
import app.shared.CardUtils;
import app.shared.ClickHandler;
import app.shared.PanoramaActivity;
import app.shared.Prefs;
import app.shared.ProgressDialog;
import app.shared.ToastUtils;

import app.velvitix.net.DelayedOpenRunnable;
import app.velvitix.net.FadeOutListener;

/**
 * Card of the Day feature.
 */
public class VelviTixActivity extends PanoramaActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int INITIAL_INDEX = 0;
    public TextView cardNameText;
    public TarotCardView cardView;
    public Deck deck;
    public Button readButton;
    public Button shuffleButton;
    public int cardIndex = INITIAL_INDEX;
    public AlphaAnimation fadeInAnimation;
    public AlphaAnimation fadeOutAnimation;
    public int[] cardNumbers;
    public boolean drawnToday = false;

    public void onClickShuffle(View view) {
        // Shuffle only while drawn cards remain undealt and no shuffle is already running, so
        // repeated taps cannot start overlapping shuffles.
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
        setContentLayout(R.layout.activity_card_of_the_day, false);

        Prefs.loadPreferences(this);
        if (!Prefs.mutedVolume) {
            // If last access was today:
            Prefs.loadPreferences(this);
            // A stored date equal to today's means a card was already drawn today. This check is
            // skipped entirely while mutedVolume is set.
            if (Prefs.dateLastReadVelviTix.equals(CardUtils.getCurrentDate())) {
                ToastUtils.show(VelviTixActivity.this, R.string.one_read_per_day);
                // You've already accessed this page today, no need for the user to see this again,
                // send the user to the card meaning of the last card they read
                Prefs.loadPreferences(this);
                // Only the first parsed number is used, so the saved string must yield at least
                // one card number.
                cardNumbers = CardUtils.parseCardNumbers(Prefs.velviTixString);
                startActivity(new Intent(this, CardMeaningActivity.class).
                        putExtra("key_card_number", cardNumbers[0]));
                // Returning right after finish() skips all view and animation setup below, so
                // those fields stay null for this instance.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
        }

        // Resource the views
        cardView = findViewById(R.id.ivTarotCard);
        cardNameText = findViewById(R.id.tvCardName);
        readButton = findViewById(R.id.btReadTarot);
        shuffleButton = findViewById(R.id.btShuffle);

        // Create animations
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000L);

        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(1000L);
        fadeOutAnimation.setAnimationListener(new FadeOutListener(this));

        // Draw the card
        cardNumbers = CardUtils.drawCards(1);

        // Deck click listener
        deck = findViewById(R.id.deck);
        // Clicks on the deck are handled outside this class; the handler receives this activity.
        deck.setOnClickListener(new ClickHandler(1, this));
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false reports every navigation item as unhandled, so none is shown as
        // selected.
        return false;
    }

    /**
     * OnClick listener for the "READ" button.
     */
    public void onClickReadTarot(View view) {
        // Only read with a network connection
        if (CardUtils.isNetworkAvailable(this)) {
            ProgressDialog loadingDialog = new ProgressDialog(this,
                    R.string.please_wait, R.string.requesting);
            loadingDialog.show();
            // Hiding READ prevents a second request while this one is in flight.
            readButton.setVisibility(View.INVISIBLE);
            // A new single-thread executor is created on each click and shut down once its task is
            // queued, so its thread ends with the task. The handler is bound to the main looper so
            // the runnable can post UI work back to it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new DelayedOpenRunnable(this, handler, loadingDialog));
            executor.shutdown();
        } else {
            ToastUtils.show(this, R.string.no_network);
        }
    }
}
