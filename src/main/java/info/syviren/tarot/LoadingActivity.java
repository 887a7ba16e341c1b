package info.syviren.tarot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialManager;

import app.shared.LoadingCallback;
import app.shared.LoadingResultListener;
import app.shared.Prefs;

import loading.ConsentLoader;

/**
 * The launcher: passes the consent step, then opens the menu.
 */
public class LoadingActivity extends Activity
{
	public ConsentLoader loader;
	public boolean loadingFinished;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		loader = new ConsentLoader(this);
		loader.load(new LoadingCallback(this), new LoadingResultListener(this));
	}

	/**
	 * Runs once, however many times the consent listeners call it: a free user gets the menu's
	 * interstitial slot, then the menu opens and this screen closes.
	 */
	public final void finishLoading()
	{
		if (loadingFinished)
			return;
		loadingFinished = true;

		Prefs.loadPreferences(this);
		if (!Prefs.mutedVolume)
			MenuActivity.interstitialAd = new InterstitialManager("MenuActivity", getString(R.string.interstitialAdmobId));

		startActivity(new Intent(this, MenuActivity.class));
		finish();
	}
}
