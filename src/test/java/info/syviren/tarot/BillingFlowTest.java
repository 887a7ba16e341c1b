/*
 * Runs the premium purchase screen under Robolectric with no store to bind to, and drives the
 * purchase controller's billing client by hand to reach each outcome. Host launches activities and
 * resets the app's static fields. open() starts PurchasesActivity directly, nextStarted() takes
 * the next activity the app asked for, and logged() searches the captured log for expected failure
 * lines. connect() forces fields on the billing client so later calls get past the first failure
 * and log a different reason. An unlock shows as Prefs.mutedVolume, its stored preference and a
 * restart at LoadingActivity.
 */
package info.syviren.tarot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.BillingUtils;
import app.shared.Prefs;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;
import com.google.android.material.navigation.NavigationView;
import info.syviren.tarot.purchases.PurchaseController;
import info.syviren.tarot.purchases.PurchasesActivity;
import info.syviren.tarot.purchases.UnlockProductQuery;

import java.util.List;

import o2.e_2;
import o2.m_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The premium screen with no Play Store, and the purchase flow's own rules. */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest
{
	/**
	 * A new Host before each test puts the app's static fields back, because Robolectric keeps
	 * them from one test to the next.
	 */
	private Host host;

	@Before
	public void setUp()
	{
		host = new Host();
	}

	private PurchasesActivity open()
	{
		return (PurchasesActivity) host.launch(new Intent(host.app, PurchasesActivity.class));
	}

	private static boolean logged(String text)
	{
		// ShadowLog keeps every line logged so far unless it is reset, so a match may come from
		// any earlier step of the test.
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
	}

	private String nextStarted()
	{
		Intent next = shadowOf(host.app).getNextStartedActivity();
		// Each call removes the started intent from the queue, so null means nothing more was
		// asked for since the last call.
		return next == null ? null : next.getComponent().getClassName();
	}

	private static o2.b_2 connect(PurchasesActivity activity)
	{
		o2.b_2 client = activity.purchaseController.billingClient;
		// Sets field g to 2 and replaces n with an m_2 over a new UnlockProductQuery. After this,
		// the same calls log reasons 20, 26, 27 and 78 instead of 2.
		client.g = 2;
		client.n = new m_2(client, new UnlockProductQuery(activity.purchaseController));
		return client;
	}

	private static Purchase purchase(String token) throws Exception
	{
		// With a null token the purchaseToken key is left out, which after connect() gives the
		// reason=26 failure.
		return new Purchase("{\"orderId\":\"GPA.1\",\"purchaseTime\":5" + (token == null ? "" : ",\"purchaseToken\":\"" + token + "\"") + "}");
	}

	private static e_2 details(boolean offer) throws Exception
	{
		// offerToken is present only when offer is true. Without it, onClickPurchase throws a
		// NullPointerException naming that key.
		return new e_2("{\"productId\":\"unlock_tarot\",\"type\":\"inapp\"" + (offer ? ",\"offerToken\":\"offer\"" : "") + "}");
	}

	// Menu banner -> purchase screen; setup finds no store; Buy closes it unpaid.
	@Test
	public void premiumBannerOpensPurchaseAndBuyClosesUnpaid()
	{
		host.start();
		host.tap("premium_banner");
		host.settle(300);
		PurchasesActivity activity = (PurchasesActivity) host.current;
		// Setup with no store logs this line and leaves g at 0 and no product details, so Buy only
		// closes the screen.
		assertTrue(logged("failure reason=41 operation=6 code=3"));
		assertEquals(0, activity.purchaseController.billingClient.g);
		assertNull(activity.purchaseController.productDetails);
		host.tap("btPurchase");
		assertTrue(activity.isFinishing());
		assertFalse(Prefs.mutedVolume);
		assertNull(nextStarted());
	}

	// A reported purchase (and an already-owned one) unlocks, restarts at LoadingActivity.
	@Test
	public void reportedPurchaseOrOwnedItemUnlocks() throws Exception
	{
		PurchasesActivity activity = open();
		// The unlock writes both Prefs.mutedVolume and muted_volume in the preferences file, then
		// starts LoadingActivity and finishes this screen.
		activity.purchaseController.billingClient.reportPurchases(b_2.h, List.of(purchase("tok")));
		assertTrue(Prefs.mutedVolume);
		assertTrue(host.app.getSharedPreferences("preferences", 0).getBoolean("muted_volume", false));
		assertEquals(LoadingActivity.class.getName(), nextStarted());
		assertTrue(activity.isFinishing());
		// Once premium, the menu has no interstitial, banner or Premium item, and
		// the version label says premium.
		host.launch(new Intent(host.app, LoadingActivity.class));
		host.settle(300);
		assertTrue(host.current instanceof MenuActivity);
		assertNull(MenuActivity.interstitialAd);
		assertFalse(((NavigationView) host.current.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_premium_version).isVisible());
		assertEquals(View.GONE, host.current.findViewById(R.id.native_banner_ad_container).getVisibility());
		host.launch(new Intent(host.app, SettingsActivity.class));
		String version = ((TextView) host.current.findViewById(R.id.tvVersion)).getText().toString();
		assertTrue(version.contains(host.app.getString(R.string.premium)));

		// Clearing the statics keeps the first unlock from carrying into the second case.
		Host.freshProcess();
		PurchasesActivity again = open();
		// The result built with 7 and a null list is the already-owned case named above, and it
		// still unlocks.
		again.purchaseController.billingClient.reportPurchases(b_2.a(7, "owned"), null);
		assertTrue(Prefs.mutedVolume);
		assertEquals(LoadingActivity.class.getName(), nextStarted());
		assertTrue(again.isFinishing());
	}

	// The acknowledgement that can't be made is logged per reason; the unlock stands.
	@Test
	public void unacknowledgedPurchaseIsLoggedAndStillUnlocks() throws Exception
	{
		PurchasesActivity activity = open();
		activity.purchaseController.billingClient.reportPurchases(b_2.h, List.of(purchase("tok")));
		// With the client untouched, the acknowledgement fails with code -1 and is logged twice,
		// yet the unlock already stands.
		assertTrue(logged("failure reason=2 operation=3 code=-1"));
		assertTrue(logged("Failed to acknowledge purchase. Response code: -1"));
		assertTrue(Prefs.mutedVolume);

		o2.b_2 client = connect(activity);
		client.reportPurchases(b_2.h, List.of(purchase(null)));
		assertTrue(logged("failure reason=26 operation=3 code=5"));
		client.reportPurchases(b_2.h, List.of(purchase("tok")));
		assertTrue(logged("failure reason=27 operation=3 code=-2"));
	}

	// Cancel, error, and an OK result without a purchase list close the screen, nothing unlocks.
	@Test
	public void failedResultsCloseWithoutUnlock()
	{
		// The three codes follow the order named in the comment above, each with a null list. A
		// new screen is opened for every case.
		Object[][] results = {{1, null}, {6, null}, {0, null}};
		for (Object[] result : results)
		{
			PurchasesActivity activity = open();
			activity.purchaseController.billingClient.reportPurchases(b_2.a((Integer) result[0], ""), (List) result[1]);
			assertTrue(activity.isFinishing());
			assertFalse(Prefs.mutedVolume);
			assertNull(nextStarted());
		}
	}

	// Buy with product details: an offer token is required; with no reachable store the
	// flow reports a failure and closes, and no buy screen is started.
	@Test
	public void buyWithDetailsFailsWithoutStore() throws Exception
	{
		PurchasesActivity activity = open();
		activity.purchaseController.productDetails = details(false);
		try
		{
			// Details without an offer token make the click throw before any billing call.
			activity.onClickPurchase(null);
			fail();
		}
		catch (NullPointerException e)
		{
			assertTrue(e.getMessage().contains("offerToken"));
		}
		activity.purchaseController.productDetails = details(true);
		activity.onClickPurchase(null);
		assertTrue(logged("failure reason=2 operation=2 code=-1"));
		assertTrue(activity.isFinishing());

		// This screen and the next cover two more client states: connect() alone gives reason 20,
		// and connect() with q, v and s set true gives reason 78 code 6. Each state finishes the
		// screen without starting another activity.
		PurchasesActivity ready = open();
		ready.purchaseController.productDetails = details(true);
		o2.b_2 client = connect(ready);
		ready.onClickPurchase(null);
		assertTrue(logged("failure reason=20 operation=2"));
		assertTrue(ready.isFinishing());

		PurchasesActivity full = open();
		full.purchaseController.productDetails = details(true);
		client = connect(full);
		client.q = client.v = client.s = true;
		full.onClickPurchase(null);
		assertTrue(logged("failure reason=78 operation=2 code=6"));
		assertTrue(full.isFinishing());
		assertNull(nextStarted());
		assertFalse(Prefs.mutedVolume);
	}

	// The unlock query runs only after a successful setup; no details keep what was set.
	@Test
	public void unlockQueryOnlyAfterSuccessAndKeepsDetails() throws Exception
	{
		PurchasesActivity activity = open();
		PurchaseController controller = activity.purchaseController;
		UnlockProductQuery query = new UnlockProductQuery(controller);
		// The reset makes the empty check below cover only this one query call.
		ShadowLog.reset();
		// b_2.c leads to no log at all, while b_2.h below runs the query and logs its failure.
		query.a(b_2.c);
		assertTrue(ShadowLog.getLogs().isEmpty());
		e_2 kept = details(true);
		controller.productDetails = kept;
		query.a(b_2.h);
		assertTrue(logged("failure reason=2 operation=7"));
		connect(activity);
		query.a(b_2.h);
		assertTrue(logged("failure reason=20 operation=7"));
		// Failed queries leave the details that were set before them in place.
		assertSame(kept, controller.productDetails);
		assertEquals("NONE", BillingUtils.stateName(1));
		assertEquals("ADDING", BillingUtils.stateName(2));
		assertEquals("REMOVING", BillingUtils.stateName(3));
		// A value outside 1 to 3, such as 0, gives the text null rather than a state name.
		assertEquals("null", BillingUtils.stateName(0));
	}
}
