package app.shared;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.reading.TtsHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Card draws, dates, card strings and device checks shared by the screens.
 */
public final class CardUtils
{
	public static final int CARD_COUNT = 22;

	/**
	 * n distinct card numbers from 0 to 21, in random order.
	 */
	public static int[] drawCards(int n)
	{
		List<Integer> deck = new ArrayList<>();
		for (int i = 0; i < CARD_COUNT; i++)
			deck.add(i);
		Collections.shuffle(deck);
		int[] cards = new int[n];
		for (int i = 0; i < n; i++)
			cards[i] = deck.get(i);
		return cards;
	}

	/**
	 * Today as shown on the readings and stored as the date of the last reading, e.g. "24/05/2024".
	 */
	public static String getCurrentDate()
	{
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
	}

	/**
	 * The device language when the raw texts exist in it, else "en".
	 */
	public static String getResourcePrefix()
	{
		String language = Locale.getDefault().getLanguage();
		return TtsHolder.supportedLanguages.contains(language) ? language : "en";
	}

	public static int getScreenWidth()
	{
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The card numbers separated by commas, e.g. {3, 15, 0} gives "3,15,0".
	 */
	public static String toCardString(int[] cards)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < cards.length; i++)
		{
			if (i > 0) builder.append(',');
			builder.append(cards[i]);
		}
		return builder.toString();
	}

	/**
	 * The inverse of toCardString.
	 */
	public static int[] parseCardNumbers(String cardString)
	{
		String[] parts = cardString.split(",");
		int[] cards = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			cards[i] = Integer.parseInt(parts[i]);
		return cards;
	}

	/**
	 * True when the system blocks this app's notifications; before API 24 the platform cannot tell.
	 */
	public static boolean isBlocked(Context context)
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
			return false;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return !manager.areNotificationsEnabled();
	}

	/**
	 * True while the app's process runs in the foreground, i.e. one of its screens is shown.
	 */
	public static boolean isAppVisible(Context context)
	{
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes == null) return false;
		for (ActivityManager.RunningAppProcessInfo process : processes)
		{
			if (process.processName.equals(context.getPackageName()))
				return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		}
		return false;
	}
}
