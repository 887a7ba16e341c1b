// Stand-in for the Play Billing plain buy-intent request: there is no service to ask, so no reply comes.
package o2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Bundle> {
    public h_2(b_2 client, String productId, String productType, int kind) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
