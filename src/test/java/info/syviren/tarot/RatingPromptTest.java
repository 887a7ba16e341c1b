/*
 * Robolectric tests for the star rating prompt and its counters in the rating_preferences file:
 * keyNumberExecutions, keyTimeFirst and keyHasBeenShown. Each host.start() counts one run. The
 * prompt appears on a start once about two days have passed since the first run, and only while
 * keyHasBeenShown is false. Cancel marks it as shown for good, while Not now resets the count to 1
 * and the first-run time to now. send() opens the dialog from the drawer and follows Send through
 * the sending view and the e-mail alert to the chooser.
 */
package info.syviren.tarot;

import static info.syviren.tarot.TestSteps.drawer;
import static info.syviren.tarot.TestSteps.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest
{
	/**
	 * One hour in milliseconds, used to move keyTimeFirst into the past.
	 */
	private static final long HOUR = 3600_000L;
	private Host host;
	private SharedPreferences rating;

	@Before
	public void fresh()
	{
		host = new Host();
		rating = host.app.getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);
	}

	/** The first run was that many hours ago, counted once. */
	private void firstRunAgo(long hours)
	{
		// commit() writes synchronously, so the next host.start() reads these values.
		rating.edit().putBoolean("keyHasBeenShown", false).putInt("keyNumberExecutions", 1)
				.putLong("keyTimeFirst", System.currentTimeMillis() - hours * HOUR).commit();
	}

	private static Dialog stars()
	{
		// Dismissed dialogs stay in the shown list, so isShowing() filters them out.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing() && dialog.findViewById(R.id.ratingBar) != null)
				return dialog;
		return null;
	}

	@Test
	public void promptShowsTwoDaysAfterFirstRun()
	{
		// 49 hours is past the two-day mark, so the first start already shows the prompt.
		firstRunAgo(49);
		host.start();
		assertNotNull(stars());
	}

	@Test
	public void runsAreCountedAndPromptShowsOnlyOnce()
	{
		host.start();
		assertNull(stars());
		assertEquals(1, rating.getInt("keyNumberExecutions", 0));
		assertFalse(rating.getBoolean("keyHasBeenShown", true));
		host.start();
		assertNull(stars());
		assertEquals(2, rating.getInt("keyNumberExecutions", 0));
		// 47 hours is still short of two days, so no prompt appears.
		rating.edit().putLong("keyTimeFirst", System.currentTimeMillis() - 47 * HOUR).commit();
		host.start();
		assertNull(stars());
		// 48 hours and one minute shows the prompt; together with the 47-hour case this puts the
		// threshold between the two.
		rating.edit().putLong("keyTimeFirst", System.currentTimeMillis() - 48 * HOUR - 60_000).commit();
		host.start();
		stars().dismiss();
		// Showing the prompt sets keyHasBeenShown, so the next start shows nothing.
		assertTrue(rating.getBoolean("keyHasBeenShown", false));
		host.start();
		assertNull(stars());
	}

	@Test
	public void cancelEndsPromptAndNotNowStartsCountOver()
	{
		firstRunAgo(49);
		host.start();
		// Cancel sets keyHasBeenShown, so the prompt never returns.
		stars().findViewById(R.id.btCancelar).performClick();
		assertNull(stars());
		assertTrue(rating.getBoolean("keyHasBeenShown", false));
		host.start();
		assertNull(stars());

		firstRunAgo(49);
		host.start();
		// Not now keeps the prompt unshown but restarts the count at 1 and keyTimeFirst at now, so
		// the next start is too early.
		stars().findViewById(R.id.btAhoraNo).performClick();
		assertNull(stars());
		assertFalse(rating.getBoolean("keyHasBeenShown", true));
		assertEquals(1, rating.getInt("keyNumberExecutions", 0));
		assertTrue(System.currentTimeMillis() - rating.getLong("keyTimeFirst", 0) < HOUR);
		host.start();
		assertNull(stars());
	}

	/** Send on the stars dialog, then Send on the e-mail dialog; the chooser's mail. */
	private Intent send(float stars)
	{
		// The drawer's rate item opens the dialog whenever it is tapped, whatever the two-day rule
		// says.
		drawer(host.current, R.string.rate);
		((RatingBar) stars().findViewById(R.id.ratingBar)).setRating(stars);
		host.tap("btEnviar");
		// Send first shows the sending view; the mail alert appears only after the 1100 ms settle.
		assertEquals(View.VISIBLE, stars().findViewById(R.id.llSendingStars).getVisibility());
		host.settle(1100);
		AlertDialog mail = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(host.app.getString(R.string.starsrating_sendUsEmail), shadowOf(mail).getMessage());
		// Accepting the alert closes both dialogs and starts a chooser that wraps the mail intent.
		mail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(mail.isShowing());
		assertNull(stars());
		Intent chooser = next(host.current);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "support@example.com" }, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
		return intent;
	}

	@Test
	public void sendShowsStarsThenMailWithChosenStars()
	{
		host.start();
		// A rating of 3 gives three star characters in the subject; a rating of 0 still gives one.
		assertEquals("Tarot: \u2605\u2605\u2605", send(3).getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Tarot: \u2605", send(0).getStringExtra(Intent.EXTRA_SUBJECT));

		drawer(host.current, R.string.rate);
		host.tap("btEnviar");
		host.settle(1100);
		AlertDialog mail = ShadowAlertDialog.getLatestAlertDialog();
		// Declining the mail alert closes both dialogs and starts nothing.
		mail.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(mail.isShowing());
		assertNull(stars());
		assertNull(next(host.current));
	}
}
