package yesorno;

import android.content.Intent;
import android.os.Handler;

import info.syviren.tarot.yesornotarot.ReadYesOrNoActivity;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

import java.util.Random;

import app.shared.ProgressDialog;

/**
 * READ of Yes or No: waits 3000 to 4999 ms on the executor, then on the main thread opens the
 * reading. Nothing is stored: this spread has no daily limit.
 */
public final class YesOrNoReadingTask implements Runnable {

    public final YesOrNoTarotActivity activity;
    public final Handler handler;
    public final ProgressDialog cardLoader;

    public YesOrNoReadingTask(YesOrNoTarotActivity activity, Handler handler, ProgressDialog cardLoader) {
        this.activity = activity;
        this.handler = handler;
        this.cardLoader = cardLoader;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(new Random().nextInt(2000) + 3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        handler.post(this::openReading);
    }

    public final void openReading() {
        activity.startActivity(new Intent(activity, ReadYesOrNoActivity.class).putExtra("key_card_numbers", activity.cardNumbers));
        activity.finish();
        cardLoader.dismiss();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
