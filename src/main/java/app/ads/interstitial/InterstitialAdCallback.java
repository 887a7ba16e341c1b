package app.ads.interstitial;

import callback.AdLoadCallback;

/**
 * Receives the load result of an interstitial ad.
 */
public abstract class InterstitialAdCallback extends AdLoadCallback {

}
