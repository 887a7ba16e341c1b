// Stand-in for the ads SDK's interstitial ad: loading runs the app's load task, which ends with no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import app.ads.interstitial.InterstitialAdCallback;
import app.ads.interstitial.InterstitialLoadTask;

public abstract class InterstitialAd
{
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdCallback callback)
	{
		new InterstitialLoadTask(context, adUnitId, request, callback).run();
	}

	public abstract void show(Activity activity);
}
