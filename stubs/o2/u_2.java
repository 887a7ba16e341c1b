// Stand-in for the Play Billing product-details timeout: the callback gets no details.
package o2;

import java.util.ArrayList;

import products.ProductDetailsCallback;

public final class u_2 implements Runnable {
    private final ProductDetailsCallback callback;

    public u_2(b_2 client, int kind, ProductDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b(new ArrayList<>());
    }
}
