/*
 * Robolectric tests that follow the app from launch into MenuActivity and check the menu screen:
 * its five spread tiles, the drawer and options items and what each one starts, the premium banner
 * shown when the native ad fails, and the interstitial and app-open ad requests. Each test gets a
 * new Host from fresh(), and most begin with host.start(), which leaves the menu as host.current.
 * The TestSteps helpers tap drawer items, take the next started intent and give the count of a
 * logged message. Ad state is held in static fields (MenuActivity.interstitialAd,
 * AppOpenManager.shouldShowAppOpenAd), and the tests read and set those fields directly.
 */
package info.syviren.tarot;

import static info.syviren.tarot.TestSteps.drawer;
import static info.syviren.tarot.TestSteps.logged;
import static info.syviren.tarot.TestSteps.next;
import static info.syviren.tarot.TestSteps.target;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appopen.AppOpenManager;
import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.purchases.PurchasesActivity;

/** The start, the menu, the menu banner and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	/**
	 * Log message whose count, through logged(), tells how many times the app-open ad was
	 * requested; the tests expect 1, or 2 after the flag is raised again.
	 */
	private static final String APP_OPEN = "Request to load the app open ad.";
	private Host host;

	@Before
	public void fresh()
	{
		host = new Host();
	}

	@Test
	public void launcherOpensMenuWithFiveSpreadsAndAdsForFreeUser()
	{
		host.start();
		assertTrue(host.current instanceof MenuActivity);
		// isShown() also needs every parent to be visible, so a tile that is inflated but hidden
		// fails here.
		for (int id : new int[] { R.id.rlClassicSpread, R.id.rlTheDailyPath, R.id.rlCouplesTarot, R.id.rlVelviTix, R.id.rlYesOrNotTarot })
			assertTrue(host.current.findViewById(id).isShown());
		// The free user's interstitial is set up with the unit id from resources, so a wrong id
		// resource fails here.
		assertEquals(host.app.getString(R.string.interstitialAdmobId), MenuActivity.interstitialAd.adUnitId);
		// AdInitListener made the app-open manager: the launch asks once, the move to the menu not
		assertEquals(1, logged(APP_OPEN));
	}

	@Test
	public void loadingOpensMenuOnceAndCloses()
	{
		// setup() runs create, start and resume; idling the main looper then runs whatever the
		// screen posted, including the move to the menu.
		Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MenuActivity.class.getName(), target(next(loading)));
		// next() returns null once no more starts are queued, so exactly one intent was started,
		// and the loading screen finishes so Back does not return to it.
		assertNull(next(loading));
		assertTrue(loading.isFinishing());
	}

	@Test
	public void tileAsksForInterstitialAndOpensItsSpreadWithAFade()
	{
		host.start();
		Activity menu = host.current;
		host.tap("rlClassicSpread");
		// The fade is requested on the menu at the tap, before the 300 ms settle brings up the
		// spread screen.
		assertEquals(android.R.anim.fade_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
		host.settle(300);
		assertTrue(host.current instanceof ClassicTarotActivity);
		// Opening a spread adds no app-open request but makes one interstitial request; loadedAd
		// stays null because no ad loads in the test.
		assertEquals(1, logged(APP_OPEN));
		assertEquals(1, logged("Request to load MenuActivity Interstitial ad."));
		assertNull(MenuActivity.interstitialAd.loadedAd);
	}

	@Test
	public void drawerItemsAndOptionsMenuOpenTheirScreens()
	{
		host.start();
		Activity menu = host.current;
		View nav = menu.findViewById(R.id.nav_view);
		assertFalse(nav.isShown());
		// Each row pairs a drawer label with the value target() must return for the started
		// intent: an activity class name, or ACTION_VIEW for more apps.
		Object[][] rows = { { R.string.settings, SettingsActivity.class.getName() },
				{ R.string.tarot_cards, TarotCardsActivity.class.getName() },
				{ R.string.privacy_policy, PrivacyPolicyActivity.class.getName() },
				{ R.string.premium_version, PurchasesActivity.class.getName() },
				{ R.string.more_apps, Intent.ACTION_VIEW } };
		for (Object[] row : rows)
		{
			drawer(menu, (Integer) row[0]);
			assertEquals(row[1], target(next(menu)));
			assertFalse(nav.isShown());
		}
		// Share is checked on its own because it starts a chooser wrapping an ACTION_SEND whose
		// text begins with the app's pitch.
		drawer(menu, R.string.share);
		Intent chooser = next(menu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("A free tarot app"));
		drawer(menu, R.string.rate);
		assertNotNull(Host.shownDialog().findViewById(R.id.ratingBar));
		// The star dialog is dismissed so it does not stay in shownDialog() for the check that
		// follows.
		Host.shownDialog().dismiss();
		shadowOf(menu).clickMenuItem(R.id.action_settings);
		assertEquals(SettingsActivity.class.getName(), target(next(menu)));
	}

	@Test
	public void failedNativeAdGivesPremiumBannerThatOpensPurchases()
	{
		host.start();
		ViewGroup container = host.current.findViewById(R.id.native_banner_ad_container);
		assertEquals(1, container.getChildCount());
		assertEquals(R.id.premium_banner, container.getChildAt(0).getId());
		host.tap("premium_banner");
		assertEquals(PurchasesActivity.class.getName(), target(next(host.current)));
	}

	@Test
	public void restartShowsOnlyALoadedInterstitialOnce()
	{
		host.start();
		// A second menu built directly, so its lifecycle can be cycled without touching
		// host.current.
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		menu.pause().stop().restart().resume();
		int[] shown = { 0 };
		// A fake ad that counts show() calls; of the two restarts below only the first shows it,
		// because showing clears loadedAd to null.
		MenuActivity.interstitialAd.loadedAd = new InterstitialAd()
		{
			@Override
			public void show(Activity activity)
			{
				shown[0]++;
			}
		};
		menu.pause().stop().restart().resume();
		menu.pause().stop().restart().resume();
		assertEquals(1, shown[0]);
		assertNull(MenuActivity.interstitialAd.loadedAd);
	}

	@Test
	public void externalLinksStopAppOpenAdsUntilMenuResumes()
	{
		// No host.start() here: building the menu on its own makes the single app-open request.
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		assertEquals(1, logged(APP_OPEN));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("App open ad failed to load"));
		assertNull(next(menu.get()));
		// Each of these links leaves the app. The flag must drop at once, the restart that follows
		// must make no new request, and resume must raise the flag again.
		for (int link : new int[] { R.string.share, R.string.more_apps, R.string.rate })
		{
			drawer(menu.get(), link);
			assertFalse(AppOpenManager.shouldShowAppOpenAd);
			menu.pause().stop().restart();
			assertEquals(1, logged(APP_OPEN));
			menu.resume();
			assertTrue(AppOpenManager.shouldShowAppOpenAd);
		}
		menu.pause().stop().restart();
		// With the flag back on, the next restart requests again, so the count goes from 1 to 2.
		assertEquals(2, logged(APP_OPEN));
	}
}
