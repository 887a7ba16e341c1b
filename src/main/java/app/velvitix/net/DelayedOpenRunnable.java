/*
 * Sleeps whichever thread runs it for a random 3 to 5 seconds, then posts an
 * OpenCardMeaningRunnable to the handler. The card screen therefore opens on the handler's thread,
 * not the sleeping one.
 */
package app.velvitix.net;

import android.os.Handler;

import info.syviren.tarot.velvitix.VelviTixActivity;

import java.util.Random;

import app.shared.ProgressDialog;

public final class DelayedOpenRunnable implements Runnable {

    public final VelviTixActivity activity;
    public final Handler handler;
    public final ProgressDialog cardLoader;

    public DelayedOpenRunnable(VelviTixActivity activity, Handler handler, ProgressDialog cardLoader) {
        this.activity = activity;
        this.handler = handler;
        this.cardLoader = cardLoader;
    }

    @Override
    public final void run() {
        try {
            // nextInt(2000) yields 0 to 1999, so the pause runs from 3000 to 4999 ms. An interrupt
            // only prints a trace, and the card still opens.
            Thread.sleep(new Random().nextInt(2000) + 3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        OpenCardMeaningRunnable openRunnable = new OpenCardMeaningRunnable(activity, cardLoader);
        handler.post(openRunnable);
    }
}
