// Stand-in for the ads SDK's client logger: writes to the framework log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class b40
{
	public static void d(String message)
	{
		Log.d("Ads", message);
	}

	public static void e(String message, Throwable error)
	{
		Log.e("Ads", message, error);
	}

	public static void h(String message, Throwable error)
	{
		Log.w("Ads", message, error);
	}
}
