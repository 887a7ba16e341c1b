package app.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Receives the load result of an interstitial ad.
 */
public abstract class InterstitialAdCallback extends AdLoadCallback {

}
