// Stand-in for the ads SDK's app-open ad: every load ends in the failure callback with no fill.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.bt;

public abstract class AppOpenAd
{
	public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback)
	{
		new bt(context, adUnitId).f(request.internalRequest, callback);
	}

	public abstract void show(Activity activity);
}
