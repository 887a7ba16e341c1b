package reveal;

import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import effects.CardRevealRunnable;
import info.syviren.tarot.TarotCardView;
import info.syviren.tarot.couplestarot.CouplesTarotActivity;
import info.syviren.tarot.couplestarot.ReadCouplesTarotActivity;
import info.syviren.tarot.thedailypath.TheDailyPathActivity;

import java.util.Random;

import app.shared.ProgressDialog;

/**
 * Kind 0 is READ of the Couples spread: it waits 3000 to 4999 ms on the executor, then on the main
 * thread opens the reading (the day was stored when the screen opened). Kinds 1 (The Daily Path)
 * and 2 (Couples) are the name reveal posted 1000 ms after a card is dealt: the name fades in under
 * the card, the index moves on and the next card may be dealt.
 */
public final class CardRevealTask implements Runnable {

    public final Object activity;
    public final int kind;
    public Handler handler;
    public ProgressDialog cardLoader;
    public TextView textView;
    public TarotCardView card;

    public CardRevealTask(Object activity, Handler handler, ProgressDialog cardLoader, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.cardLoader = cardLoader;
        this.kind = kind;
    }

    public CardRevealTask(Object activity, TextView textView, TarotCardView card, int kind) {
        this.activity = activity;
        this.textView = textView;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    Thread.sleep(new Random().nextInt(2000) + 3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(this::openReading);
                break;
            case 1: {
                CardRevealRunnable.showName(textView, card);
                TheDailyPathActivity path = (TheDailyPathActivity) activity;
                path.cardIndex++;
                path.animating = false;
                break;
            }
            default: {
                CardRevealRunnable.showName(textView, card);
                CouplesTarotActivity couples = (CouplesTarotActivity) activity;
                couples.cardIndex++;
                // The Couples screen keeps a deal in progress in reading.
                couples.reading = false;
                break;
            }
        }
    }

    public final void openReading() {
        CouplesTarotActivity activity = (CouplesTarotActivity) this.activity;
        activity.startActivity(new Intent(activity, ReadCouplesTarotActivity.class).putExtra("key_card_numbers", activity.cardNumbers));
        activity.finish();
        cardLoader.dismiss();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
