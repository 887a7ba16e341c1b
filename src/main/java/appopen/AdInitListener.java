package appopen;

import com.google.android.gms.ads.MobileAds;

import ads.InterstitialManager;

import info.syviren.tarot.appopenads.MyApplication;

/**
 * Once the ads SDK is initialized, keeps its result and starts the app-open ads.
 */
public final class AdInitListener implements MobileAds.InitializationListener
{
	public final MyApplication application;

	public AdInitListener(MyApplication application)
	{
		this.application = application;
	}

	@Override
	public final void onInitializationComplete(MobileAds.InitializationStatus status)
	{
		InterstitialManager.initializationResult = status;
		MyApplication.createAppOpenManager(application);
	}
}
