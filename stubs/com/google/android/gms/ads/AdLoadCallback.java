// Stand-in for the ads SDK's load callback: the loaded ad, or the error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback
{
	public void onAdLoaded(Object ad)
	{
	}

	public void onAdFailedToLoad(LoadAdError loadAdError)
	{
	}
}
