// Stand-in for the Play Billing buy-intent request (with extra parameters): there is no service to ask, so no
// reply comes.
package o2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class g implements Callable<Bundle> {
    public g(b_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return null;
    }
}
