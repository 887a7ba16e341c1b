package appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.InterstitialManager;
import app.shared.Prefs;
import info.syviren.tarot.R;

/**
 * Asks for an app-open ad when the app comes to the foreground (from no app screen started to one),
 * for a free user while the flag allows, and shows it on that screen if one comes.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Cleared while the menu sends the user to another app, set again when the menu resumes.
	 */
	public static boolean shouldShowAppOpenAd = true;

	/**
	 * App screens started and not yet stopped.
	 */
	private int startedScreens;

	public AppOpenManager(Application application)
	{
		application.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		if (startedScreens++ > 0)
			return;
		Prefs.loadPreferences(activity);
		if (Prefs.mutedVolume || !shouldShowAppOpenAd)
			return;

		Log.i("XXX", "Request to load the app open ad.");
		AppOpenAd.load(activity, activity.getString(R.string.appOpenAdmobId), InterstitialManager.adRequest, new AdLoadCallback()
		{
			@Override
			public void onAdLoaded(Object ad)
			{
				((AppOpenAd) ad).show(activity);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError)
			{
				Log.i("XXX", "App open ad failed to load: " + loadAdError);
			}
		});
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
	}

	@Override
	public final void onActivityStopped(Activity activity)
	{
		startedScreens--;
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
	}
}
