// Stand-in for the ads SDK's interstitial ad: loading runs the app's load task, which ends with no fill.
package adloading;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import app.ads.interstitial.InterstitialAdCallback;
import app.ads.interstitial.InterstitialLoadTask;

public abstract class InterstitialLoader
{
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdCallback callback)
	{
		new InterstitialLoadTask(context, adUnitId, request, callback).run();
	}

	public abstract void show(Activity activity);
}
