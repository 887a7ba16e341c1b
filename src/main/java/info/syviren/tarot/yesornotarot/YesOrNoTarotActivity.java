/*
 * Drawing screen for the one-card yes/no reading. It sets up the single card view, its name label
 * and 1 s fade animations, draws one card number, and passes deck clicks to a DeckClickListener.
 * An intro dialog is shown on every onCreate. Shuffle plays a sound when sound effects are enabled
 * and shuffles while the card is still undrawn. Read checks the network, then runs a
 * YesOrNoReadingTask on a background thread with a main-thread Handler.
 */
package info.syviren.tarot.yesornotarot;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import yesorno.DeckClickListener;
import yesorno.FadeOutListener;
import yesorno.IntroDialog;
import yesorno.YesOrNoReadingTask;

import info.syviren.tarot.Deck;
import info.syviren.tarot.R;
import info.syviren.tarot.TarotCardView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.shared.Prefs;
import app.shared.CardUtils;
import app.shared.ToastUtils;
import app.shared.ProgressDialog;
import app.feedback.SoundManager;
import app.shared.PanoramaActivity;

/**
 * Fields are public and this activity is handed to its listeners and task, which share this state.
 */
public class YesOrNoTarotActivity extends PanoramaActivity {

    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    public Button shuffleButton, readButton;
    public TarotCardView cardView;
    public TextView cardNameView;
    public AlphaAnimation fadeInAnimation, fadeOutAnimation;
    /**
     * With one drawn card, onClickShuffle allows shuffling only while this is still 0.
     */
    public int cardIndex = 0;
    public int[] cardNumbers;
    public Deck deck;
    public boolean animating = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_yes_or_no_tarot, false);

        cardView = findViewById(R.id.ivTarotCard);
        cardNameView = findViewById(R.id.tvCardName);
        readButton = findViewById(R.id.btReadTarot);
        shuffleButton = findViewById(R.id.btShuffle);
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setDuration(1000);
        fadeOutAnimation.setAnimationListener(new FadeOutListener(this));

        // A single number, so cardNumbers.length is 1.
        cardNumbers = CardUtils.drawCards(1);
        deck = findViewById(R.id.deck);
        deck.setOnClickListener(new DeckClickListener(this));

        // Shown without any preference check, unlike the hint dialogs on the result screens.
        new IntroDialog().show(getSupportFragmentManager(), "dialog");
    }

    public void onClickReadTarot(View v) {
        if (CardUtils.isNetworkAvailable(this)) {
            ProgressDialog pd = new ProgressDialog(this, R.string.please_wait, R.string.requesting);
            pd.show();
            // Hidden before the background task starts, so the request cannot be sent twice.
            readButton.setVisibility(View.INVISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new YesOrNoReadingTask(this, handler, pd));
            // The executor finishes its one task and then stops; the Handler lets the task post
            // results back to the UI thread.
            executor.shutdown();
        } else {
            ToastUtils.show(this, R.string.no_network);
        }
    }

    public void onClickShuffle(View v) {
        // Shuffles only while the card is undrawn and no shuffle is already running; Prefs is
        // reloaded first so the sound setting is current.
        if (cardIndex < cardNumbers.length && !deck.shuffling) {
            Prefs.loadPreferences(this);
            if (Prefs.soundEffects) SoundManager.playShuffleSound(this);
            deck.shuffle();
        }
    }

}
