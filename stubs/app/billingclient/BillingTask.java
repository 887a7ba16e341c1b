// Stand-in for the Play Billing acknowledge request: there is no service to ask, so the result is
// "service disconnected".
package app.billingclient;

import app.core.BillingUtils;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Void> {
    public BillingTask(o2.b_2 client, AcknowledgeParams params, BillingUtils listener, int kind) {
    }

    @Override
    public Void call() {
        BillingUtils.logAcknowledgement(b_2.i);
        return null;
    }
}
