/*
 * Robolectric tests for the settings screen and the privacy policy screen. Each switch is checked
 * against the "preferences" file and its effect: music through SoundManager.currentPlayer, sound
 * effects through a star sample played after a delay, and notifications through the
 * POST_NOTIFICATIONS request, the alarm manager and, after a refusal, the system notification
 * settings. When SDK_INT is forced to 32, the notifications switch follows whether the app's
 * notifications are allowed and requests no permission. open() launches the screen into settings,
 * checked() reads a switch, and answer() checks the last permission request and replies to it.
 */
package info.syviren.tarot;

import static info.syviren.tarot.TestSteps.drawer;
import static info.syviren.tarot.TestSteps.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.feedback.SoundManager;
import app.shared.Prefs;

/** Settings and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private static final String[] POST = { Manifest.permission.POST_NOTIFICATIONS };
	private Host host;
	private SettingsActivity settings;
	private SharedPreferences prefs;
	private ShadowAlarmManager alarms;

	@Before
	public void fresh()
	{
		host = new Host();
		prefs = host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Shadow of the alarm manager, so the tests can count the scheduled alarms and read their
		// times.
		alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
	}

	private void open()
	{
		settings = (SettingsActivity) host.launch(new Intent(host.app, SettingsActivity.class));
	}

	private boolean checked(int id)
	{
		return ((Switch) settings.findViewById(id)).isChecked();
	}

	@Test
	public void drawerOpensSettingsShowingStateAndVersion()
	{
		host.start();
		drawer(host.current, R.string.settings);
		host.settle(300);
		settings = (SettingsActivity) host.current;
		// Fresh-install defaults: music off, effects on, notifications off and the time at 8:00.
		assertFalse(checked(R.id.swBackgroundSound));
		assertTrue(checked(R.id.swSoundEffects));
		assertFalse(checked(R.id.swNotifications));
		assertEquals("8:00", ((TextView) settings.findViewById(R.id.tvNotificationTime)).getText().toString());
		assertEquals("Tarot\nVersion 1.9.2", ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());
	}

	@Test
	public void musicSwitchStartsAndStopsMusicAndEffectsSwitchPlaysASample()
	{
		open();
		// Turning music on starts a player and stores true under key_backgound_sound; turning it
		// off stops that same player and clears currentPlayer.
		host.tap("swBackgroundSound");
		MediaPlayer player = SoundManager.currentPlayer;
		assertTrue(player.isPlaying());
		assertTrue(prefs.getBoolean("key_backgound_sound", false));
		host.tap("swBackgroundSound");
		assertFalse(player.isPlaying());
		assertNull(SoundManager.currentPlayer);
		assertFalse(prefs.getBoolean("key_backgound_sound", true));

		ShadowSoundPool pool = shadowOf(SoundManager.soundPool);
		host.tap("swSoundEffects");
		assertFalse(prefs.getBoolean("key_sound_effects", true));
		host.tap("swSoundEffects");
		assertTrue(prefs.getBoolean("key_sound_effects", false));
		// Turning effects back on plays the star sample only after a delay, which the 200 ms idle
		// covers.
		assertFalse(pool.wasResourcePlayed(R.raw.star));
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertTrue(pool.wasResourcePlayed(R.raw.star));
	}

	private void answer(int result)
	{
		// The request must use code 1 and ask for POST_NOTIFICATIONS alone.
		ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
		assertEquals(1, asked.requestCode);
		assertArrayEquals(POST, asked.requestedPermissions);
		// A grant is applied to the shadow too, so a later permission check agrees with the
		// result.
		if (result == PackageManager.PERMISSION_GRANTED)
			shadowOf(host.app).grantPermissions(POST);
		settings.onRequestPermissionsResult(1, POST, new int[] { result });
	}

	@Test
	public void notificationsSwitchAsksThenFollowsGrantAndOff()
	{
		open();
		host.tap("swNotifications");
		answer(PackageManager.PERMISSION_GRANTED);
		// A grant turns the switch on, sets Prefs.notificationEnabled and schedules one alarm.
		assertTrue(checked(R.id.swNotifications));
		assertTrue(Prefs.notificationEnabled);
		assertEquals(1, alarms.getScheduledAlarms().size());
		// Turning the switch off stores false and cancels that alarm.
		host.tap("swNotifications");
		assertFalse(prefs.getBoolean("key_notification", true));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void refusedNotificationsStayOffThenOnlySystemSettingsCanAllow()
	{
		open();
		host.tap("swNotifications");
		answer(PackageManager.PERMISSION_DENIED);
		assertFalse(checked(R.id.swNotifications));
		assertFalse(Prefs.notificationEnabled);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
		// After a refusal, a tap sends no new request, which is shown by the last request still
		// being the same object.
		host.tap("swNotifications");
		assertSame(asked, shadowOf(settings).getLastRequestedPermission());
		assertFalse(checked(R.id.swNotifications));
		// Instead the tap opens the app's system notification settings, with the package name as
		// an extra.
		Intent system = next(settings);
		assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
		assertEquals(host.app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void beforeAndroid13SwitchFollowsTheAppsNotificationSetting()
	{
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 32, below Android 13, and the finally block restores it.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
		try
		{
			// on from the first run, while the app's notifications are allowed
			open();
			assertTrue(checked(R.id.swNotifications));
			// Blocking the app's notifications and reopening the screen turns the switch off.
			shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
			open();
			assertFalse(checked(R.id.swNotifications));
			// A tap then sets the alarm at once, with no permission request.
			host.tap("swNotifications");
			assertNull(shadowOf(settings).getLastRequestedPermission());
			assertEquals(1, alarms.getScheduledAlarms().size());
		}
		finally
		{
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void timePickerShowsStoresAndReschedulesTheNewTime()
	{
		open();
		// Tapping the time opens a picker preset to the stored 8:00.
		host.tap("tvNotificationTime");
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(8, shadowOf(picker).getHourOfDay());
		assertEquals(0, shadowOf(picker).getMinute());
		picker.updateTime(21, 5);
		picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The label and key_notification_time both read 21:05, with the minutes padded to two
		// digits, and the single alarm moves to 21:05.
		assertEquals("21:05", ((TextView) settings.findViewById(R.id.tvNotificationTime)).getText().toString());
		assertEquals("21:05", prefs.getString("key_notification_time", null));
		assertEquals(1, alarms.getScheduledAlarms().size());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
		assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, at.get(Calendar.MINUTE));
	}

	@Test
	public void privacyPolicyLoadsItsPage()
	{
		host.start();
		drawer(host.current, R.string.privacy_policy);
		host.settle(300);
		// The policy page loads into the wv WebView.
		WebView web = host.current.findViewById(R.id.wv);
		assertEquals("https://sites.google.com/view/example-privacy", shadowOf(web).getLastLoadedUrl());
	}
}
