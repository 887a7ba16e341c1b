// Stand-in for the ads SDK's ad event listener: every event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdFailedToLoad(LoadAdError loadAdError)
	{
	}

	public void onAdLoaded()
	{
	}
}
