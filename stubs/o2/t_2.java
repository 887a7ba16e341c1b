// Stand-in for the Play Billing product-details request: there is no service to ask, so the callback gets
// no details.
package o2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import products.ProductDetailsCallback;

public final class t_2 implements Callable<Void> {
    private final ProductDetailsCallback callback;

    public t_2(b_2 client, f_2 params, ProductDetailsCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public Void call() {
        callback.b(new ArrayList<>());
        return null;
    }
}
