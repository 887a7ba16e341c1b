// Stand-in for the ads SDK's native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.mx;

public abstract class NativeAd
{
	public interface OnNativeAdLoadedListener
	{
		void onAdLoaded(mx nativeAd);
	}
}
