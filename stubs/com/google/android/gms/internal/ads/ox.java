// Stand-in for the ads SDK's native-ad-loaded binder: holds the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ox
{
	public final NativeAd.OnNativeAdLoadedListener a;

	public ox(NativeAd.OnNativeAdLoadedListener a)
	{
		this.a = a;
	}
}
