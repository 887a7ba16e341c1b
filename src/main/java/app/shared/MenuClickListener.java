/*
 * Opens the activity class given at construction with a fade transition. Before that it may ask
 * the shared InterstitialManager held by MenuActivity to load an ad, using a callback tied to that
 * manager. A thrown load error is caught, so the navigation still happens.
 */
package app.shared;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialLoadCallback;
import ads.InterstitialManager;
import info.syviren.tarot.MenuActivity;

public final class MenuClickListener implements View.OnClickListener
{
	public final MenuActivity menuActivity;
	/**
	 * The activity class started on each click.
	 */
	public final Class targetClass;

	@Override
    public final void onClick(View v)
	{
		InterstitialManager interstitialAd = MenuActivity.interstitialAd;
		MenuActivity activity = menuActivity;
		// Loads mutedVolume before it is tested; after the first load this call returns at once.
		Prefs.loadPreferences(activity);

		// An interstitial is requested only for a free user (mutedVolume off), when none is loaded
		// yet and initialization has produced a result. Load errors are only logged.
		if (!Prefs.mutedVolume && interstitialAd != null && interstitialAd.loadedAd == null && InterstitialManager.initializationResult != null)
		{
			String name = interstitialAd.name;
			Log.i("XXX", "Request to load " + name + " Interstitial ad.");
			try
			{
				InterstitialAd.load(activity, interstitialAd.adUnitId, InterstitialManager.adRequest, new InterstitialLoadCallback(interstitialAd));
			}
			catch (Exception e)
			{
				Log.i("XXX", "Error loading the " + name + " interstitial ad.");
			}
		}

		activity.startActivity(new Intent(activity, targetClass));
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public MenuClickListener(MenuActivity menuActivity, Class targetClass)
	{
		this.menuActivity = menuActivity;
		this.targetClass = targetClass;
	}
}
