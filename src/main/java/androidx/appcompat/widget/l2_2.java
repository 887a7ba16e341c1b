package androidx.appcompat.widget;

import info.syviren.tarot.purchases.PurchasesActivity;

/**
 * Finishes the purchases screen; 1 is the only kind used.
 */
public final class l2_2 implements Runnable {

    public final PurchasesActivity.PurchaseEventListener listener;

    public l2_2(int kind, PurchasesActivity.PurchaseEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.finish();
    }
}
