/*
 * Main menu screen: it sets up the navigation drawer and toolbar, the five spread tiles, an
 * optional native ad, background music, a rating prompt and daily notifications, then stops and
 * restarts the parallax background around pause and resume. Prefs is reloaded before each read,
 * and Prefs.mutedVolume works as the premium switch: it hides the premium drawer entry, the native
 * ad and the interstitial shown in onRestart. Handing the user to another app or to the rating
 * dialog clears AppOpenManager.shouldShowAppOpenAd, and onResume sets it back to true. On Android
 * 13 and later, notification scheduling waits for the permission asked through the third-launch
 * dialog and handled in onRequestPermissionsResult.
 */
package info.syviren.tarot;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.qu;
import com.google.android.material.navigation.NavigationView;
import com.nvanbenschoten.motion.ParallaxImageView;
import com.nvanbenschoten.motion.SensorInterpreter;

import ads.InterstitialManager;

import appopen.AppOpenManager;

import app.shared.MenuClickListener;
import app.shared.PanoramaActivity;
import app.shared.MenuListener;
import app.shared.MenuCallback;
import app.shared.Prefs;

import info.syviren.tarot.velvitix.VelviTixActivity;
import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.couplestarot.CouplesTarotActivity;
import info.syviren.tarot.purchases.PurchasesActivity;
import info.syviren.tarot.thedailypath.TheDailyPathActivity;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

import app.ads.view.BannerAdListener;
import app.ads.view.NativeAdHolder;
import app.ads.view.NativeAdStyler;

import scheduler.ExecutionCounter;
import scheduler.AlarmScheduler;

import o3.a3_2;
import o3.b3_2;
import o3.g0_2;
import o3.n_2;
import o3.p_2;
import o3.s3_2;

import app.rating.RatingDialogFragment;

import app.feedback.SoundManager;

public class MenuActivity extends PanoramaActivity implements NavigationView.OnNavigationItemSelectedListener
{

	/**
	 * Static, so it is shared by every instance of this screen; it is not assigned in this class,
	 * and while it is null onRestart shows nothing.
	 */
	public static InterstitialManager interstitialAd;
	/**
	 * Looked up in onCreate and used by onPause and onResume to stop and restart sensor listening,
	 * so it must be set before either of them runs.
	 */
	public ParallaxImageView panoramaView2;
	/**
	 * Holds the native ad; it is set to GONE when the premium flag is on, so no empty space is
	 * left.
	 */
	public LinearLayout nativeBannerContainer;
	
	@Override
	public final boolean onNavigationItemSelected(MenuItem menuItem)
	{
		// Stays null for the store link, share and rate items, which act on their own, so only the
		// settings, cards, privacy and premium items reach the startActivity at the end.
		Intent intent = null;

		if (menuItem.getItemId() == R.id.nav_settings)
			intent = new Intent(this, SettingsActivity.class);
		else if (menuItem.getItemId() == R.id.nav_tarot_cards)
			intent = new Intent(this, TarotCardsActivity.class);
		else if (menuItem.getItemId() == R.id.nav_privacy_policy)
			intent = new Intent(this, PrivacyPolicyActivity.class);
		else if (menuItem.getItemId() == R.id.nav_more_apps)
		{
			// Cleared before the view intent sends the user to another app; onResume sets it back
			// to true on return.
			AppOpenManager.shouldShowAppOpenAd = false;
			Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			try
			{
				startActivity(myIntent);
			}
			catch (Exception e1)
			{
				myIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			}
		}
		else if (menuItem.getItemId() == R.id.nav_share)
		{
			// Cleared for the same reason, because the chooser also takes the user out of this
			// app.
			AppOpenManager.shouldShowAppOpenAd = false;
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			// The shared text is the localized label, a colon, a newline and the fixed link.
			String shareText = getString(R.string.free_tarot_app) + ":\nhttps://app.example/tarot";
			share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			share.putExtra(Intent.EXTRA_TEXT, shareText);
			startActivity(Intent.createChooser(share, getString(R.string.share_via)));
		}
		else if (menuItem.getItemId() == R.id.nav_rate)
		{
			// Cleared before the rating dialog is shown as well; the next onResume sets it back to
			// true.
			AppOpenManager.shouldShowAppOpenAd = false;
			RatingDialogFragment ratingDialog = new RatingDialogFragment(this);
			ratingDialog.promptCount = 5;
			ratingDialog.show(getSupportFragmentManager(), "rating_stars_dialog");
		}
		else if (menuItem.getItemId() == R.id.nav_premium_version)
			intent = new Intent(this, PurchasesActivity.class);

		if (intent != null)
			startActivity(intent);

		// Returns true for every item, including ids that match none of the branches, so the
		// selection is always reported as handled.
		return true;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_menu);
		
		// Set a toolbar to replace the action bar.
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		DrawerLayout dlDrawerLayout = findViewById(R.id.drawer_layout);
		NavigationView navigationView = findViewById(R.id.nav_view);
		// Drawer item clicks are delivered to onNavigationItemSelected in this activity.
		navigationView.setNavigationItemSelectedListener(this);
		Prefs.loadPreferences(this);
		// When the premium flag is set, the purchase entry is hidden from the drawer.
		if (Prefs.mutedVolume)
		    navigationView.getMenu().findItem(R.id.nav_premium_version).setVisible(false);

		// Create an ActionBarDrawerToggle that will handle opening/closing of the drawer:
		ActionBarDrawerToggle abdtActionBarDrawerToggle = new ActionBarDrawerToggle(this, dlDrawerLayout, toolbar);
		dlDrawerLayout.addDrawerListener(abdtActionBarDrawerToggle);

		// Syncs the toggle's indicator with the state of the start drawer
		DrawerLayout toggleDrawerLayout = abdtActionBarDrawerToggle.drawerLayout;
		View startDrawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
		// Slider position 1.0 draws the icon as fully open and 0.0 as closed, matching whether the
		// start drawer is open now.
		abdtActionBarDrawerToggle.setPosition((startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) ? 1.0F : 0.0F);
		View currentStartDrawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
		// The accessibility text names the action the icon will perform: close while the drawer is
		// open, open while it is shut.
		int contentDescription = (currentStartDrawer != null && DrawerLayout.isDrawerOpen(currentStartDrawer))
				? abdtActionBarDrawerToggle.closeDrawerContentDescRes : abdtActionBarDrawerToggle.openDrawerContentDescRes;
		boolean warnedForDisplayHomeAsUp = abdtActionBarDrawerToggle.warnedForDisplayHomeAsUp;
		ActionBarDrawerToggle.Delegate toggleDelegate = abdtActionBarDrawerToggle.activityImpl;
		// The flag is set right after logging, so the warning appears at most once for this
		// toggle.
		if (!warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible())
		{
			Log.w("ActionBarDrawerToggle",
					"DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
			abdtActionBarDrawerToggle.warnedForDisplayHomeAsUp = true;
		}
		toggleDelegate.setActionBarUpIndicator(abdtActionBarDrawerToggle.slider, contentDescription);

		//Elimina todas las notificaciones
    	NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
    	notificationManager.cancelAll();
		
		//Inicia las preferencias de la primera ejecución.
		Prefs.loadPreferences(this);
		// Android versions below 13 have no runtime notification permission, so the first launch
		// schedules the daily alarm at once; on 13 and later scheduling happens only after a grant
		// in onRequestPermissionsResult.
		if(Prefs.firstExecution && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
		{
			Prefs.loadPreferences(this);
			AlarmScheduler.scheduleDailyAt(this, Prefs.notificationTime);
			Prefs.firstExecution = false;
			// If Prefs has no handle yet, the "preferences" file is opened here, so the edit below
			// never runs on null.
			if (Prefs.preferences == null)
				Prefs.preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = Prefs.preferences.edit();
			// Storing false makes later launches skip this block; apply writes in the background.
			edit.putBoolean("key_first_execution", Prefs.firstExecution);
			edit.apply();
		}
		
		//Crea el efecto parallax en el fondo
	    panoramaView2 = findViewById(R.id.panorama_image_view);
	    Prefs.loadPreferences(this);

		//Inicia los OnClickListeners
		findViewById(R.id.rlClassicSpread).setOnClickListener(new MenuClickListener(this, ClassicTarotActivity.class));
		findViewById(R.id.rlTheDailyPath).setOnClickListener(new MenuClickListener(this, TheDailyPathActivity.class));
		findViewById(R.id.rlCouplesTarot).setOnClickListener(new MenuClickListener(this, CouplesTarotActivity.class));
		findViewById(R.id.rlVelviTix).setOnClickListener(new MenuClickListener(this, VelviTixActivity.class));
		findViewById(R.id.rlYesOrNotTarot).setOnClickListener(new MenuClickListener(this, YesOrNoTarotActivity.class));

		nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
		Prefs.loadPreferences(this);
		// The ad is loaded only when the premium flag is off; both else branches hide the
		// container instead.
		if (!Prefs.mutedVolume)
        {
            Prefs.loadPreferences(this);
            if (!Prefs.mutedVolume)
            {
                String adUnitId = getString(R.string.nativeAdmobId);
                NativeAdHolder bannerNativeAdHolder = new NativeAdHolder(adUnitId,
                        (TemplateView) findViewById(R.id.native_banner));
                bannerNativeAdHolder.callback = new MenuCallback(this);
                try
                {
                    // Builds the native ad loader and loads the ad
                    n_2 adClient = p_2.f.b;
                    qu adapterCreator = new qu();
                    // The loader builder is made for this ad unit id; the styling listener and the
                    // event listener are then attached one at a time, and a RemoteException from
                    // either attach is only logged, so loading still goes ahead.
                    g0_2 loaderBuilder = (g0_2) new o3.j_2(adClient, this, adUnitId, adapterCreator).d(this, false);
                    NativeAdStyler loadedListener = new NativeAdStyler(bannerNativeAdHolder, this);
                    try
                    {
                        loaderBuilder.j1(new ox(loadedListener));
                    }
                    catch (RemoteException e1)
                    {
                        b40.h("Failed to add google native ad listener", e1);
                    }
                    BannerAdListener eventListener = new BannerAdListener(bannerNativeAdHolder);
                    try
                    {
                        loaderBuilder.V0(new s3_2(eventListener));
                    }
                    catch (RemoteException e1)
                    {
                        b40.h("Failed to set AdListener.", e1);
                    }
                    AdLoader adLoader;
                    try
                    {
                        // If building throws RemoteException, a fallback AdLoader is made from new
                        // objects, so loadAd below always has a loader to call.
                        adLoader = new AdLoader(this, loaderBuilder.b());
                    }
                    catch (RemoteException e1)
                    {
                        b40.e("Failed to build AdLoader.", e1);
                        b3_2 emptyLoader = new b3_2();
                        adLoader = new AdLoader(this, new a3_2(emptyLoader));
                    }
                    // The request comes from the holder, which also holds the MenuCallback and is
                    // given to both listeners.
                    adLoader.loadAd(bannerNativeAdHolder.adRequest);
                }
                catch (Exception e)
                {
                    // Any other failure during setup is only logged, and the container stays
                    // visible, so the menu still opens.
                    Log.i("XXX", "Error loading the Admob native banner: MenuActivity");
                }
            }
            else
                nativeBannerContainer.setVisibility(View.GONE);
        }
        else
            nativeBannerContainer.setVisibility(View.GONE);
		
		Prefs.loadPreferences(this);
	    // Music starts only when the user setting allows it.
	    if (Prefs.backgroundSound)
	        SoundManager.startBackgroundMusic();
	    
		// Any exception from the rating prompt is swallowed, so it cannot stop the menu from
		// opening.
		try
		{
			RatingDialogFragment ratingDialog = new RatingDialogFragment(this);
			ratingDialog.showIfDue(getSupportFragmentManager());
		}
		catch (Exception e)
		{
			// Ignored
		}

		// The listener is installed on every Android version, though the counting below runs only
		// on 13 and later.
		ExecutionCounter.listener = new MenuListener(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			SharedPreferences preferencias = getSharedPreferences("executions.dat", Context.MODE_PRIVATE);
			// A missing key reads as 0, as on the first launch.
			int count = preferencias.getInt("key_number_executions", 0);
			// Example: counts 0, 1 and 2 skip this block and go straight to
			// incrementExecutionCount; 3 shows the dialog and then reaches that call too; any
			// count above 3 returns here, so the call is never made again.
			if (count >= 3)
			{
				if (count != 3)
					return;

				// On the third execution, shows the notifications dialog
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_notifications);
				dialog.setTitle(R.string.app_name);
				// Because it cannot be cancelled, only one of the two buttons can close it.
				dialog.setCancelable(false);

				Button btAceptar = dialog.findViewById(R.id.btAceptar);
				Button btCancelar = dialog.findViewById(R.id.btCancelar);
				// Accept dismisses first, then asks for POST_NOTIFICATIONS with request code 1,
				// the code onRequestPermissionsResult checks; cancel only dismisses, so nothing is
				// requested.
				btAceptar.setOnClickListener(v -> { dialog.dismiss(); requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, 1); });
				btCancelar.setOnClickListener(v -> dialog.dismiss());

				dialog.show();
				Window window = dialog.getWindow();
				// The size is set after show: width wraps the content and height is a fixed 800
				// pixels.
				window.setLayout
						(
								WindowManager.LayoutParams.WRAP_CONTENT,
								800
						);
			}
			ExecutionCounter.incrementExecutionCount(this);
		}
    }
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		if (item.getItemId() == R.id.action_settings)
			startActivity(new Intent(this, SettingsActivity.class));
		// The settings item also falls through to the superclass, and its result is the one
		// returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Code 1 matches the request made from the third-launch dialog.
		if (requestCode == 1)
		{
			// An empty result array, as when the request is interrupted, counts as a denial; on a
			// grant Prefs is reloaded so the alarm uses the stored notificationTime.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				Prefs.setNotificationEnabled(this, true);
				Prefs.loadPreferences(this);
				AlarmScheduler.scheduleDailyAt(this, Prefs.notificationTime);
			}
			else
			{
				// On denial the setting is turned off and any scheduled alarm is cancelled.
				Prefs.setNotificationEnabled(this, false);
				AlarmScheduler.cancelAlarm(this);
			}
		}
	}

	@Override
    public final void onRestart()
    {
    	super.onRestart();

		//Shows the full-screen interstitial ad if the user is non-premium
		Prefs.loadPreferences(this);
		// Runs when the user comes back to this already-created screen; the interstitial is tried
		// only for non-premium users and only when one is stored, and any error from show is
		// ignored.
		if (!Prefs.mutedVolume)
        {
            if (interstitialAd != null)
            {
                try
                {
					interstitialAd.show(this);
				}
				catch (Exception e)
				{
					// Ignored
				}
            }
        }
    }
	
	@Override
	public final void onPause()
	{
		super.onPause();
		
		ParallaxImageView parallaxImageView = panoramaView2;
		SensorManager sensorManager = parallaxImageView.sensorManager;
		
		// Listening stops only when both the sensor manager and the interpreter exist; the manager
		// field is nulled and the interpreter made inactive until onResume registers again.
		if (sensorManager != null)
		{
			SensorInterpreter sensorInterpreter = parallaxImageView.sensorInterpreter;
			if (sensorInterpreter != null)
			{
				sensorManager.unregisterListener(parallaxImageView);
				parallaxImageView.sensorManager = null;
				sensorInterpreter.active = false;
			}
		}
	}
    
    @Override
    public final void onResume()
    {
    	super.onResume();
    	
    	// Pairs with onPause: sensors are registered again each time the screen comes back to the
    	// foreground.
    	panoramaView2.registerSensorManager();
    	
    	//Vuelve a permitir mostrar el App Open Ad
    	AppOpenManager.shouldShowAppOpenAd = true;
    }

	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs; it
	 * opens the purchases screen.
	 */
	public void onClickPremium(View view)
	{
		Intent intent = new Intent(this, PurchasesActivity.class);
		startActivity(intent);
	}
}
