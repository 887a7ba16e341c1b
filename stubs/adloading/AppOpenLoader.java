// Stand-in for the ads SDK's app-open ad: every load ends in the failure callback with no fill.
package adloading;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.bt;

import ads.AdRequest;
import callback.AdLoadCallback;

public abstract class AppOpenLoader
{
	public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback)
	{
		new bt(context, adUnitId).f(request.internalRequest, callback);
	}

	public abstract void show(Activity activity);
}
