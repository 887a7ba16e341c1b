package appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import adloading.AppOpenLoader;
import ads.InterstitialManager;
import ads.LoadAdError;
import app.shared.Prefs;
import callback.AdLoadCallback;
import info.syviren.tarot.R;

/**
 * Asks for an app-open ad each time an app screen starts, for a free user while the flag allows,
 * and shows it on that screen if one comes.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Cleared while the menu sends the user to another app, set again when the menu resumes.
	 */
	public static boolean shouldShowAppOpenAd = true;

	public final Application application;

	public AppOpenManager(Application application)
	{
		this.application = application;
		application.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		Prefs.loadPreferences(activity);
		if (Prefs.mutedVolume || !shouldShowAppOpenAd)
			return;

		Log.i("XXX", "Request to load the app open ad.");
		AppOpenLoader.load(activity, activity.getString(R.string.appOpenAdmobId), InterstitialManager.adRequest, new AdLoadCallback()
		{
			@Override
			public void onAdLoaded(Object ad)
			{
				((AppOpenLoader) ad).show(activity);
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
