/*
 * Completes the ad load for one InterstitialManager slot, whose loadedAd is what
 * InterstitialManager.show later takes and clears.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.interstitial.InterstitialAdCallback;

/**
 * Stores a loaded interstitial in its slot; a failure is only logged.
 */
public final class InterstitialLoadCallback extends InterstitialAdCallback
{
	public final InterstitialManager manager;

	public InterstitialLoadCallback(InterstitialManager manager)
	{
		this.manager = manager;
	}

	@Override
	public final void onAdLoaded(Object ad)
	{
		Log.i("XXX", manager.name + " Interstitial ad loaded.");
		manager.loadedAd = (InterstitialAd) ad;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError)
	{
		Log.i("XXX", manager.name + " Interstitial ad failed to load: " + loadAdError);
		// A failed load leaves the slot empty, so show() does nothing until a later load succeeds.
		manager.loadedAd = null;
	}
}
