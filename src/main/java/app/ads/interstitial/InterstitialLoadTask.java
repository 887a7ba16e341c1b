/*
 * Runnable that keeps a context, ad unit id, request and load callback, and when run starts one
 * interstitial load with them; an IllegalStateException from that load is caught so it never
 * escapes run().
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.py;

/**
 * Loads an interstitial ad; an {@link IllegalStateException} is handed to the SDK's error reporter.
 */
public final class InterstitialLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final InterstitialAdCallback callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdRequest request, InterstitialAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // A new loader object is created on every run, so running the same task twice starts
            // two separate loads with the same request and callback.
            new bt(context, adUnitId).f(request.internalRequest, callback);
        } catch (IllegalStateException e) {
            py.a(context).c("InterstitialAd.load", e);
        }
    }
}
