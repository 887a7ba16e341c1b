/*
 * Robolectric tests that call helpers of the ads code directly and check their results by
 * assertion. They cover colour conversion and JSON string lists, starting the ad overlay, and
 * several static methods of ll fed numbers, bytes, Bundles, files and a SQLite database. They also
 * cover DispatchHolder per kind and a native image binder. Each test builds its own inputs through
 * bundle(), temp files or an in-memory database. The one global flag that is set gets restored.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;

import ads.core.DispatchHolder;
import app.core.AdUtils;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.play_billing.d0;
import config.ClientConfig;
import t4.OptionDefaults;
import t4.OptionHolder;
import t4.Source;
import t1.SourceWrapper;
import wrapping.WrappedObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The ads internals that the app carries. AdView has no test: its only constructor passes a null context, which View rejects. */
@RunWith(RobolectricTestRunner.class)
public class AdsCoreTest
{
	/**
	 * Builds a Bundle from alternating key and value arguments. A Bundle value goes in with
	 * putBundle and an int[] with putIntArray. Anything else is cast to String, so null is stored
	 * as a null string and any other type throws ClassCastException. An odd argument count throws
	 * ArrayIndexOutOfBoundsException at the last key.
	 */
	private static Bundle bundle(Object... pairs)
	{
		Bundle b = new Bundle();
		for (int i = 0; i < pairs.length; i += 2)
		{
			Object v = pairs[i + 1];
			if (v instanceof Bundle) b.putBundle((String) pairs[i], (Bundle) v);
			else if (v instanceof int[]) b.putIntArray((String) pairs[i], (int[]) v);
			else b.putString((String) pairs[i], (String) v);
		}
		return b;
	}

	@Test
	public void colourMathsAndStringList() throws Exception
	{
		// The expected outputs run from 0 at channel 0 to 100 at channel 255.
		assertEquals(0f, AdUtils.srgbChannelToLuminance(0), 1e-4);
		assertEquals(0.3035f, AdUtils.srgbChannelToLuminance(10), 1e-3);
		assertEquals(21.59f, AdUtils.srgbChannelToLuminance(128), 0.01);
		assertEquals(100f, AdUtils.srgbChannelToLuminance(255), 1e-3);
		assertEquals(18.42f, AdUtils.yForMidLightness(), 0.01);
		// Multiplies lmsToRgb by rgbToLms and expects the identity within 1e-3, so each matrix is
		// the inverse of the other.
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
			{
				float sum = 0;
				for (int k = 0; k < 3; k++) sum += AdUtils.lmsToRgbMatrix[r][k] * AdUtils.rgbToLmsMatrix[k][c];
				assertEquals(r == c ? 1f : 0f, sum, 1e-3);
			}

		// Key k holds a JSON array, s a plain string, and none is absent. Only the array is
		// expected to give a list, in its original order, and that list refuses add.
		JSONObject json = new JSONObject("{\"k\":[\"b\",\"a\"],\"s\":\"x\"}");
		List list = AdUtils.getStringList("k", json);
		assertEquals(List.of("b", "a"), list);
		assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
		assertNull(AdUtils.getStringList("s", json));
		assertNull(AdUtils.getStringList("none", json));
	}

	@Test
	public void openOverlayStartsAdActivityOrHandsToLauncher()
	{
		Application app = RuntimeEnvironment.getApplication();
		// With parcel.s.j set, the first call is expected to start AdActivity from the application
		// context. That needs FLAG_ACTIVITY_NEW_TASK, and the overlay extras are expected on the
		// intent.
		AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
		parcel.s.j = true;
		AdUtils.openOverlay(app, parcel, true);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
		assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNotNull(intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));

		// From a real activity with false as the last argument, the intent is expected to have no
		// NEW_TASK flag and shouldCallOnOverlayOpened false.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdUtils.openOverlay(activity, parcel, false);
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		assertFalse(intent.getBooleanExtra("shouldCallOnOverlayOpened", true));

		// With parcel.q at 4, the recorded callbacks are expected to run click first, then
		// overlay, and no activity is expected to start.
		List<String> calls = new ArrayList<>();
		parcel.q = 4;
		parcel.h = () -> calls.add("click");
		parcel.A = () -> calls.add("overlay");
		parcel.j = () -> activity;
		AdUtils.openOverlay(app, parcel, true);
		assertEquals(List.of("click", "overlay"), calls);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void capacityEscapeAndBundleEquality()
	{
		// The largest input, 1 << 30, is expected to give Integer.MAX_VALUE.
		assertEquals(-1, ll.d(-1));
		assertEquals(1, ll.d(0));
		assertEquals(3, ll.d(2));
		assertEquals(5, ll.d(3));
		assertEquals(17, ll.d(12));
		assertEquals(Integer.MAX_VALUE, ll.d(1 << 30));

		// Covers quote, apostrophe, backslash, control bytes 7 to 13, a letter, zero, a byte above
		// 127 and 127 itself. The expected string has letter escapes for the control bytes and
		// three-digit octal for 0, 200 and 127.
		byte[] bytes = {'"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 'A', 0, (byte) 200, 127};
		assertEquals("\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\rA\\000\\310\\177", ll.l(new d0(bytes)));

		// Each false pair differs in exactly one respect: a nested array element, array length,
		// value type, an extra key, a key name, or null against a value. The true pairs match
		// fully, including nested Bundles and null values.
		assertTrue(ll.o(null, null));
		assertFalse(ll.o(bundle(), null));
		assertTrue(ll.o(bundle("a", "1", "n", bundle("x", new int[]{1, 2})), bundle("a", "1", "n", bundle("x", new int[]{1, 2}))));
		assertFalse(ll.o(bundle("n", bundle("x", new int[]{1, 2})), bundle("n", bundle("x", new int[]{1, 3}))));
		assertFalse(ll.o(bundle("x", new int[]{1}), bundle("x", new int[]{1, 2})));
		assertFalse(ll.o(bundle("x", new int[]{1}), bundle("x", "1")));
		assertFalse(ll.o(bundle("a", "1"), bundle("a", "1", "b", "2")));
		assertFalse(ll.o(bundle("a", "1"), bundle("b", "1")));
		assertFalse(ll.o(bundle("a", null), bundle("a", "1")));
		assertTrue(ll.o(bundle("a", null, "b", "1"), bundle("a", null, "b", "1")));
		assertFalse(ll.o(bundle("a", null, "b", "1"), bundle("a", null, "b", "2")));
	}

	@Test
	public void fileHelpers() throws Exception
	{
		// A fresh temp directory keeps runs apart. An empty directory or file name is expected to
		// give null, while valid names create subdirectory d.
		File root = Files.createTempDirectory("ll").toFile();
		assertNull(ll.q("", "f", root));
		assertNull(ll.q("d", "", root));
		File file = ll.q("d", "f", root);
		assertTrue(new File(root, "d").isDirectory());
		assertTrue(ll.v(file, new byte[]{1, 2}));
		assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(file.toPath()));
		// Writing under a directory that does not exist is expected to return false rather than
		// throw.
		assertFalse(ll.v(new File(root, "missing/f"), new byte[]{1}));

		// On the same path, false is expected to keep a regular file and true to leave a directory
		// in its place.
		ll.n(file, false);
		assertTrue(file.isFile());
		ll.n(file, true);
		assertTrue(file.isDirectory());

		// Deleting the tree is expected to succeed, and a second call on the now-missing root
		// still returns true.
		assertTrue(ll.u(root));
		assertFalse(root.exists());
		assertTrue(ll.u(root));
	}

	@Test
	public void offlineSignalStatistics()
	{
		// In-memory database from a null path, holding just the two tables this test fills, with
		// each statistic row seeded first.
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
		db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)");
		for (String name : new String[]{"failed_requests", "total_requests", "completed_requests", "last_successful_request_time"})
			ll.y(db, name);
		// Three calls with different boolean pairs; the checks below expect 1 at index 0, 1 at
		// index 1 and 2 at index 3.
		ll.w(db, true, false);
		ll.w(db, true, true);
		ll.w(db, false, true);
		assertEquals(1, ll.k(db, 0));
		assertEquals(1, ll.k(db, 1));
		assertEquals(2, ll.k(db, 3));
		// A value above Integer.MAX_VALUE: index 2 is then expected to read 0, while ll.p returns
		// the full long.
		db.execSQL("UPDATE offline_signal_statistics SET value = 5000000000 WHERE statistic_name = 'last_successful_request_time'");
		assertEquals(0, ll.k(db, 2));
		assertEquals(5000000000L, ll.p(db));
		ll.z(db, "completed_requests");
		assertEquals(0, ll.k(db, 3));
		// A name with no row is expected to pass without error.
		ll.z(db, "absent");
		// With the table emptied, both readers are expected to return zero instead of failing.
		db.execSQL("DELETE FROM offline_signal_statistics");
		assertEquals(0, ll.k(db, 0));
		assertEquals(0L, ll.p(db));

		// Two rows share timestamp 5. Only the second write's bytes are expected back, followed by
		// the row at 6, two rows in all.
		ll.t(db, 5, new byte[]{1});
		ll.t(db, 5, new byte[]{2});
		ll.t(db, 6, new byte[]{3});
		ArrayList rows = ll.s(db);
		assertEquals(2, rows.size());
		assertArrayEquals(new byte[]{2}, ((sj) rows.get(0)).a);
		assertArrayEquals(new byte[]{3}, ((sj) rows.get(1)).a);
	}

	@Test
	public void dispatchHolderActsByKind()
	{
		// Kind 2 is expected to count only the event built with true; the false events leave
		// state.g unchanged.
		vt state = new vt();
		DispatchHolder measure = new DispatchHolder(2, state);
		measure.g_3(new et(false));
		assertEquals(0, state.g);
		measure.g_3(new et(true));
		measure.g_3(new et(false));
		assertEquals(1, state.g);

		Context context = RuntimeEnvironment.getApplication();
		Object[] got = new Object[3];
		// Kinds 6, 7 and 12 are expected to pass their stored object to the given callback, with
		// kind 12 passing config.f rather than config.
		new DispatchHolder(6, context).g_3((zi0) c -> got[0] = c);
		qf1 request = new qf1();
		new DispatchHolder(7, request).g_3((ek0) r -> got[1] = r);
		tg2 config = new tg2();
		config.f = 9;
		new DispatchHolder(12, config).g_3((rb0) flags -> got[2] = flags);
		assertArrayEquals(new Object[]{context, request, 9}, got);
		// Kind 0 with a null target is expected to complete without throwing.
		new DispatchHolder(0, null).g_3(new ih2());

		// c_6 is expected to wrap the source's value for kind 15 and to give the default option
		// for kind 3.
		assertEquals("v", ((SourceWrapper) new DispatchHolder(15, new Source("v")).c_6()).value);
		assertSame(OptionDefaults.defaultOption, ((OptionHolder) new DispatchHolder(3, new Source("v")).c_6()).option);

		Throwable error = new IllegalStateException();
		// The error is expected in the log with that exact message and the same Throwable
		// instance.
		new DispatchHolder().q(error);
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "ActiveViewListener.callActiveViewJs".equals(l.msg) && l.throwable == error));
	}

	@Test
	public void nativeImageAspectRatio()
	{
		// Null, a wrapped null and a drawable with no intrinsic size are all expected to give 0. A
		// 1600 by 900 image gives 1600 / 900 ≈ 1.778.
		assertEquals(0f, oo0.z4(null), 0);
		assertEquals(0f, oo0.z4(new WrappedObject(null)), 0);
		assertEquals(0f, oo0.z4(new WrappedObject(new ColorDrawable())), 0);
		ShapeDrawable image = new ShapeDrawable();
		image.setIntrinsicWidth(1600);
		image.setIntrinsicHeight(900);
		assertEquals(1.778f, oo0.z4(new WrappedObject(image)), 1e-3);

		xo0 assets = new xo0();
		oo0 binder = new oo0(assets);
		// f() is expected to return whatever binder.h holds, and null before it is set.
		assertNull(binder.f());
		binder.h = new WrappedObject(image);
		assertSame(binder.h, binder.f());

		assertFalse(binder.A4());
		// The flag lives on the shared ClientConfig instance, so the finally block resets it for
		// later tests. A4 is expected to be true only with the flag on and assets.j set.
		ClientConfig.instance.flags.put(el.v5, true);
		try
		{
			assertFalse(binder.A4());
			assets.j = new Object();
			assertTrue(binder.A4());
		}
		finally
		{
			ClientConfig.instance.flags.put(el.v5, false);
		}
	}
}
