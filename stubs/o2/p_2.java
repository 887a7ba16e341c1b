// Stand-in for the Play Billing purchases receiver: it holds the purchases-updated listener.
package o2;

import app.billing.PurchaseUpdateListener;

public final class p_2 {
    public final PurchaseUpdateListener a;

    public p_2(PurchaseUpdateListener listener) {
        a = listener;
    }
}
