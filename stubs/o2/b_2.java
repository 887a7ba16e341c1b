// Stand-in for the Play Billing client. It speaks no billing protocol and never becomes ready, so nothing
// reports a purchase unless a test calls reportPurchases.
package o2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.PurchaseUpdateListener;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.qf0;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    public final Context k;
    // Library version sent with each request.
    public final String h = "stand-in";
    // Main-thread handler for callbacks and timeouts.
    public final Handler i = new Handler(Looper.getMainLooper());
    // Holds the receiver of purchase updates.
    public final BroadcastHolder j;
    public final qf0 l = new qf0();
    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int g;
    public m_2 n;
    // What the service supports; nothing, as no service is ever connected.
    public boolean o, q, r, s, t, u, v, x, acknowledgeSupported;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public b_2(Context context, PurchaseUpdateListener listener) {
        k = context;
        j = new BroadcastHolder(new p_2(listener));
    }

    // Ready once connected to the service.
    public final boolean x() {
        return g == 2 && n != null;
    }

    public final Handler y() {
        return i;
    }

    // Runs the task on a worker thread; if it is not done within timeoutMs, it is cancelled and onTimeout runs
    // on the handler.
    public final <T> Future<T> B(Callable<T> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<T> future = executor.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    // A failed purchase flow: the result goes to the purchases-updated listener without purchases.
    public final void z(a_2 result) {
        reportPurchases(result, null);
    }

    // For tests: delivers a result and its purchases to the purchases-updated listener, as a store would.
    public final void reportPurchases(a_2 result, List purchases) {
        j.i.a.onPurchasesUpdated(result, purchases);
    }
}
