package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One interstitial ad slot: its name for the log, its ad unit and the ad loaded for it, if any.
 */
public final class InterstitialManager
{
	public static AdRequest adRequest = new AdRequest(new AdRequest.Builder());
	/**
	 * Set when the ads SDK has finished initializing; no interstitial is requested before that.
	 */
	public static MobileAds.InitializationStatus initializationResult;

	public final String name;
	public final String adUnitId;
	public InterstitialAd loadedAd;

	public InterstitialManager(String name, String adUnitId)
	{
		this.name = name;
		this.adUnitId = adUnitId;
	}

	/**
	 * Shows the loaded ad, if any; an ad shows only once, so the slot is empty again afterwards.
	 */
	public final void show(Activity activity)
	{
		if (loadedAd != null)
		{
			InterstitialAd ad = loadedAd;
			loadedAd = null;
			ad.show(activity);
		}
	}
}
