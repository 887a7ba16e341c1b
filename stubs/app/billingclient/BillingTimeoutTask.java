// Stand-in for the Play Billing acknowledge timeout: the result is "service timeout".
package app.billingclient;

import app.core.BillingUtils;

import com.android.billingclient.api.b_2;

public final class BillingTimeoutTask implements Runnable {
    public BillingTimeoutTask(o2.b_2 client, int kind, BillingUtils listener) {
    }

    @Override
    public void run() {
        BillingUtils.logAcknowledgement(b_2.j);
    }
}
