package info.syviren.tarot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.reading.SpeakerHint;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.feedback.SoundManager;
import app.reading.TtsHolder;
import app.shared.Prefs;
import appopen.AppOpenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's part of a run: media info for MediaPlayer, a speech engine, the launcher started as the system starts it,
 * every activity that the app starts brought up in turn, taps by id name, and screenshots.
 */
public final class Host
{
	public final Application app = RuntimeEnvironment.getApplication();
	public Activity current;
	/** Intents the app started that name no activity of its own (choosers, web pages, settings). */
	public final List<Intent> outside = new ArrayList<>();
	private int shots;

	public Host()
	{
		freshProcess();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
	}

	/**
	 * The host's speech engine (named in robolectric.properties): it has English, and reports its
	 * initialisation on the main thread a moment after it is made, as a device's engine does once
	 * its service is bound.
	 */
	@Implements(TextToSpeech.class)
	public static class SpeechEngine extends ShadowTextToSpeech
	{
		@Implementation
		@Override
		protected int initTts()
		{
			new Handler(Looper.getMainLooper()).postDelayed(() -> getOnInitListener().onInit(TextToSpeech.SUCCESS), 50);
			return super.initTts();
		}
	}

	/**
	 * Robolectric keeps the app's static fields from one test to the next; a new process has its
	 * declared values, so they are put back here.
	 */
	public static void freshProcess()
	{
		Prefs.preferences = null;
		Prefs.mutedVolume = false;
		Prefs.theDailyPathString = Prefs.classicSpreadString = "";
		Prefs.dateLastReadClassicSpread = Prefs.dateLastReadTheDailyPath = "";
		Prefs.dateLastReadCouplesTarot = Prefs.dateLastReadVelviTix = "";
		Prefs.velviTixString = null;
		Prefs.couplesTarotCount = 15;
		Prefs.couplesTarotIndex = 0;
		Prefs.firstExecution = true;
		Prefs.backgroundSound = false;
		Prefs.soundEffects = true;
		Prefs.cardPressed = Prefs.notificationEnabled = Prefs.speakerUsed = Prefs.initialized = false;
		Prefs.notificationTime = "8:00";
		SoundManager.appContext = null;
		SoundManager.soundPool = null;
		SoundManager.currentPlayer = SoundManager.nextPlayer = null;
		SoundManager.trackResId = -1;
		TtsHolder.tts = null;
		TtsHolder.callbacks.clear();
		SpeakerHint.hint = null;
		MenuActivity.interstitialAd = null;
		AppOpenManager.shouldShowAppOpenAd = true;
	}

	/** Starts the launcher activity and follows the app until it rests. */
	public Host start()
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(new ComponentName(app, LoadingActivity.class));
		launch(intent);
		settle(500);
		return this;
	}

	public Activity launch(Intent intent)
	{
		try
		{
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			current = Robolectric.buildActivity(type, intent).setup().get();
			return current;
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Starts each activity that the app asked for; others are kept in {@link #outside}. */
	public void follow()
	{
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null)
		{
			if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()))
				launch(next);
			else
				outside.add(next);
		}
	}

	/** Runs posted work, animations and the background tasks' results for about ms of real time. */
	public void settle(long ms)
	{
		long end = System.currentTimeMillis() + ms;
		do
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			follow();
			try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		}
		while (System.currentTimeMillis() < end);
	}

	public static Dialog shownDialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Taps the view, drawer item or options-menu item of that id name, in a shown dialog first. */
	public void tap(String name)
	{
		int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
		if (id == 0)
			id = app.getResources().getIdentifier(name, "id", "android");
		Dialog dialog = shownDialog();
		View view = dialog != null ? dialog.findViewById(id) : null;
		if (view == null)
			view = current.findViewById(id);
		if (view != null)
			view.performClick();
		else if (id != 0)
			shadowOf(current).clickMenuItem(id);
		else
			throw new IllegalArgumentException("no such id: " + name);
	}

	/** Writes the current screen, and a shown dialog, as PNG files under target/screens. */
	public void screenshot(String label)
	{
		save(current.getWindow().getDecorView(), label + "-" + current.getClass().getSimpleName());
		Dialog dialog = shownDialog();
		if (dialog != null)
			save(dialog.getWindow().getDecorView(), label + "-dialog");
	}

	private void save(View root, String name)
	{
		if (root.getWidth() == 0 || root.getHeight() == 0)
			return;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
		System.out.println("screenshot: " + file);
	}
}
