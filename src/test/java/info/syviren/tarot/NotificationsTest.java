/*
 * Robolectric tests for when the app asks to post notifications and for the daily alarm that posts
 * one. On current SDK levels the prompt comes on the third start; accepting it requests
 * POST_NOTIFICATIONS, a grant sets a repeating daily alarm for 8:00 aimed at
 * BroadcastReceiverNotification, and a denial stores the switch as off and cancels the alarm. When
 * SDK_INT is forced to 32, the first start sets the alarm and no prompt comes. switchedOn()
 * reaches the alarm through the settings switch and dailyAlarm() checks it; the firing tests then
 * follow the receiver as it posts the notification, plays the star sound after a delay and sets
 * the alarm again after a boot broadcast.
 */
package info.syviren.tarot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.feedback.SoundManager;
import app.shared.Prefs;
import info.syviren.tarot.notifications.BroadcastReceiverNotification;

/** The notification prompt and the daily notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	/**
	 * The one permission requested; the tests expect it in each request and grant it on the shadow
	 * application.
	 */
	private static final String[] POST = { Manifest.permission.POST_NOTIFICATIONS };
	private Host host;
	private ShadowAlarmManager alarms;

	@Before
	public void fresh()
	{
		host = new Host();
		// Shadow of the app's alarm manager, used to inspect, fire and remove the alarms the code
		// sets.
		alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
	}

	private static Dialog prompt()
	{
		// Dismissed dialogs stay in the shadow's shown list, so isShowing() keeps an old prompt
		// from being returned.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing() && dialog.findViewById(R.id.btAceptar) != null)
				return dialog;
		return null;
	}

	/** The one alarm set: daily, at 8:00, firing the notification receiver. */
	private ScheduledAlarm dailyAlarm()
	{
		// More than one alarm fails here, so each new alarm must replace the one before it.
		assertEquals(1, alarms.getScheduledAlarms().size());
		// peek leaves the alarm in the list, so a test can still fire it afterwards.
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		// Only the hour is checked, so the test passes at any time of day.
		assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(BroadcastReceiverNotification.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		return alarm;
	}

	@Test
	public void thirdRunAsksForNotificationsAndTheAnswerSetsTheAlarm()
	{
		host.start();
		host.start();
		// Neither the first nor the second start shows the prompt.
		assertNull(prompt());
		host.start();
		MenuActivity menu = (MenuActivity) host.current;
		// Accepting closes the prompt and asks for the permission with request code 1, but no
		// alarm is set until the answer arrives.
		prompt().findViewById(R.id.btAceptar).performClick();
		assertNull(prompt());
		ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
		assertEquals(1, asked.requestCode);
		assertArrayEquals(POST, asked.requestedPermissions);
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		// The grant is applied to the shadow as well as passed in the result array, so code that
		// checks either one sees a grant.
		shadowOf(host.app).grantPermissions(POST);
		menu.onRequestPermissionsResult(1, POST, new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(Prefs.notificationEnabled);
		dailyAlarm();
		// A later denial with the same request code stores key_notification as false and cancels
		// the alarm.
		menu.onRequestPermissionsResult(1, POST, new int[] { PackageManager.PERMISSION_DENIED });
		assertFalse(host.app.getSharedPreferences("preferences", 0).getBoolean("key_notification", true));
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		host.start();
		// A fourth start does not bring the prompt back.
		assertNull(prompt());
	}

	@Test
	public void beforeAndroid13FirstRunSetsTheAlarmAndNoPromptComes()
	{
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 32, below Android 13's level 33, and the finally block restores it
		// so other tests keep the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
		try
		{
			host.start();
			// getNextScheduledAlarm removes the alarm it returns, so the empty check below shows
			// that the later starts set no new alarm.
			assertNotNull(alarms.getNextScheduledAlarm());
			host.start();
			host.start();
			assertTrue(alarms.getScheduledAlarms().isEmpty());
			assertNull(prompt());
		}
		finally
		{
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	/** Notifications switched on in the settings, with the permission granted. */
	private ScheduledAlarm switchedOn()
	{
		// The permission is granted before the tap, so turning the switch on leads straight to the
		// alarm that dailyAlarm() checks.
		shadowOf(host.app).grantPermissions(POST);
		host.launch(new Intent(host.app, SettingsActivity.class));
		host.tap("swNotifications");
		return dailyAlarm();
	}

	@Test
	public void alarmPostsNotificationThenStarSound()
	{
		// Firing sends the alarm's broadcast; idling the looper lets the receiver run and post.
		alarms.fireAlarm(switchedOn());
		ShadowLooper.idleMainLooper();
		NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 0 carries the title, the notification text and a content intent that
		// opens the loading screen as an activity.
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals("Tarot", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(host.app.getString(R.string.notification_text), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(LoadingActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(shadowOf(notification.contentIntent).isActivity());
		ShadowSoundPool pool = shadowOf(SoundManager.soundPool);
		// The star sound is delayed: it has not played right after posting, and it has played once
		// the looper has moved 1000 ms forward.
		assertFalse(pool.wasResourcePlayed(R.raw.star));
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		assertTrue(pool.wasResourcePlayed(R.raw.star));
	}

	@Test
	public void blockedAppOrEffectsOffAndRebootBranches()
	{
		NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// A boot broadcast before notifications are switched on sets no alarm.
		host.app.sendBroadcast(boot);
		ShadowLooper.idleMainLooper();
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		ScheduledAlarm alarm = switchedOn();
		// With sound effects off and the app's notifications blocked, firing posts nothing.
		host.tap("swSoundEffects");
		shadowOf(manager).setNotificationsEnabled(false);
		alarms.fireAlarm(alarm);
		// 1500 ms covers the sound's delay, so a sound would have played by now if one were due.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(0, shadowOf(manager).size());

		shadowOf(manager).setNotificationsEnabled(true);
		// With notifications allowed again the same alarm posts, but the star sound still does not
		// play because effects are off.
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertNotNull(shadowOf(manager).getNotification(0));
		assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.star));

		// a reboot clears alarms: the receiver sets it again
		while (alarms.getNextScheduledAlarm() != null);
		host.app.sendBroadcast(boot);
		ShadowLooper.idleMainLooper();
		dailyAlarm();
	}
}
