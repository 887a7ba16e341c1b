/*
 * Holds the app's settings and reading state in static fields, backed by the SharedPreferences
 * file "preferences". loadPreferences runs once per process; once initialized is set, later calls
 * return at once, so the fields stay the live values. The setters and listeners write each change
 * both to a field and to storage. On first launch, when classic_spread_string is missing, it
 * writes the current defaults and picks a random couples tarot index; otherwise it reads every key
 * back.
 */
package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Random;

public final class Prefs
{
	public static SharedPreferences preferences;
	public static boolean mutedVolume;
	public static String theDailyPathString = "", classicSpreadString = "";
	public static String dateLastReadClassicSpread = "", dateLastReadTheDailyPath = "";
	public static String dateLastReadCouplesTarot = "", dateLastReadVelviTix = "";
	public static String velviTixString;
	/**
	 * The count is replaced on load by the number of lines in the couples tarot raw resource, and
	 * the index is drawn from 0 to count - 1.
	 */
	public static int couplesTarotCount = 15, couplesTarotIndex;
	public static boolean firstExecution = true;
	public static boolean backgroundSound, soundEffects = true;
	public static boolean cardPressed, notificationEnabled;
	public static String notificationTime = "8:00";
	public static boolean speakerUsed;
	/**
	 * Set at the end of loadPreferences; once true, no field is reread from storage.
	 */
	public static boolean initialized;

	/**
	 * Loads on first use, then returns the in-memory flag.
	 */
	public static boolean isMuted(Context context)
	{
		loadPreferences(context);
		return mutedVolume;
	}

	public static void setMuted(Context context, boolean muted)
	{
		mutedVolume = muted;
		if (preferences == null)
			preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("muted_volume", mutedVolume);
		editor.apply();
	}

	public static void setNotificationEnabled(Context context, boolean enabled)
	{
		notificationEnabled = enabled;
		if (preferences == null)
			preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("key_notification", notificationEnabled);
		editor.apply();
	}

	public static void loadPreferences(Context context)
	{
		if (initialized) return;
		if ( preferences == null )
		{
			preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		}

		// bound for the random couples tarot index
		String couplesTarot = CardUtils.getResourcePrefix();
		// The raw resource is looked up by name, the resource prefix plus "_par". The count is
		// taken before the initialized check can stop later loads.
		couplesTarotCount = ReadingTexts.countLines(context, context.getResources().getIdentifier(couplesTarot.concat("_par"), "raw", context.getPackageName()));

		// preferences loaded here
		if ( !preferences.contains("classic_spread_string"))
		{
			// set default values
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("classic_spread_string", classicSpreadString);
			editor.putString("the_daily_path_string", theDailyPathString);
			editor.putString("card_of_the_day_string", velviTixString);
			editor.putString("date_last_read_classic_spread", dateLastReadClassicSpread);
			editor.putString("date_last_read_the_daily_path", dateLastReadTheDailyPath);
			editor.putString("date_last_read_card_of_the_day", dateLastReadVelviTix);
			editor.putString("card_of_the_day_string", velviTixString);
			editor.putBoolean("muted_volume", mutedVolume);
			editor.putBoolean("key_backgound_sound", backgroundSound);
			editor.putBoolean("key_sound_effects", soundEffects);
			editor.putBoolean("key_card_pressed", cardPressed);
			editor.putBoolean("speaker_used", speakerUsed);
			// Notifications default to on only below Android 13 (TIRAMISU), where posting them
			// needs no runtime permission.
			notificationEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
			editor.putBoolean("key_notification", notificationEnabled);
			editor.putBoolean("key_first_execution", firstExecution);
			editor.putString("key_notification_time", notificationTime);
			// nextInt needs a positive bound and throws otherwise; with 15 lines the index is 0 to
			// 14.
			couplesTarotIndex = new Random().nextInt(couplesTarotCount);
			editor.putInt("key_index_couples_tarot", couplesTarotIndex);
			editor.apply();
		}
		else
		{
			// Each key missing from an existing file falls back to the field's current value.
			classicSpreadString = preferences.getString("classic_spread_string", classicSpreadString);
			theDailyPathString = preferences.getString("the_daily_path_string", theDailyPathString);
			dateLastReadClassicSpread = preferences.getString("date_last_read_classic_spread", dateLastReadClassicSpread);
			dateLastReadTheDailyPath = preferences.getString("date_last_read_the_daily_path", dateLastReadTheDailyPath);
			dateLastReadCouplesTarot = preferences.getString("date_last_read_couples_tarot", dateLastReadCouplesTarot);
			dateLastReadVelviTix = preferences.getString("date_last_read_card_of_the_day", dateLastReadVelviTix);
			velviTixString = preferences.getString("card_of_the_day_string", velviTixString);
			couplesTarotIndex = preferences.getInt("key_index_couples_tarot", couplesTarotIndex);
			mutedVolume = preferences.getBoolean("muted_volume", mutedVolume);
			backgroundSound = preferences.getBoolean("key_backgound_sound", backgroundSound);
			soundEffects = preferences.getBoolean("key_sound_effects", soundEffects);
			cardPressed = preferences.getBoolean("key_card_pressed", cardPressed);
			notificationEnabled = preferences.getBoolean("key_notification", notificationEnabled);
			notificationTime = preferences.getString("key_notification_time", notificationTime);
			firstExecution = preferences.getBoolean("key_first_execution", firstExecution);
			speakerUsed = preferences.getBoolean("speaker_used", speakerUsed);
		}
		
		initialized = true;
	}
}
