/*
 * Checks under Robolectric that background music follows whether the app's process is listed as
 * foreground, and that tapping shuffle in a spread plays a sound-pool effect. foreground() writes
 * the process list that the ActivityManager reports, so app code reading the process importance
 * sees the app as shown or cached. playing() reads SoundManager's static currentPlayer and asserts
 * it is playing. fresh() gives each test its own Host.
 */
package info.syviren.tarot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.feedback.SoundManager;
import info.syviren.tarot.classictarot.ClassicTarotActivity;

/** Music in the foreground only, effects on taps. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest
{
	private Host host;

	@Before
	public void fresh()
	{
		host = new Host();
	}

	/** The app's process as the system lists it: shown or not. */
	private void foreground(boolean shown)
	{
		// The process is named after the app's package so that it is the app's own entry;
		// importance is the one field set beyond that.
		RunningAppProcessInfo process = new RunningAppProcessInfo(host.app.getPackageName(), 1, new String[0]);
		process.importance = shown ? RunningAppProcessInfo.IMPORTANCE_FOREGROUND : RunningAppProcessInfo.IMPORTANCE_CACHED;
		// The list is replaced with this single entry, so each call overrides whatever the
		// previous call set.
		shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
	}

	/** The player the app started: create() returns it prepared, so it plays at once. */
	private static MediaPlayer playing()
	{
		MediaPlayer player = SoundManager.currentPlayer;
		assertTrue(player.isPlaying());
		return player;
	}

	@Test
	public void musicPlaysWhileAppIsShownAndStopsWhenItLeaves()
	{
		// music switched on in the settings of an earlier run
		host.launch(new Intent(host.app, SettingsActivity.class));
		host.tap("swBackgroundSound");
		Host.freshProcess();

		// The menu is built straight from Robolectric after a fresh process, so the music starts
		// from the switch saved by the settings screen above.
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		MediaPlayer player = playing();
		foreground(true);
		// While the process still reads as foreground, stopping the menu keeps the same player
		// going, and resuming reuses it instead of creating another.
		menu.pause().stop();
		assertTrue(player.isPlaying());
		menu.restart().resume();
		assertSame(player, SoundManager.currentPlayer);

		// Once the process reads as cached, stopping releases the player and clears currentPlayer;
		// restarting then creates a new player.
		foreground(false);
		menu.pause().stop();
		assertFalse(player.isPlaying());
		assertNull(SoundManager.currentPlayer);
		menu.restart();
		assertNotSame(player, playing());
	}

	@Test
	public void shuffleInASpreadPlaysTheShuffleSound()
	{
		host.start();
		host.tap("rlClassicSpread");
		host.settle(300);
		assertTrue(host.current instanceof ClassicTarotActivity);
		host.tap("btShuffle");
		assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.shuffle));
	}
}
