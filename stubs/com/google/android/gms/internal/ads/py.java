// Stand-in for the ads SDK's error reporter: writes the error to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class py
{
	public static py a(Context context)
	{
		return new py();
	}

	public final void c(String tag, Throwable error)
	{
		Log.w("Ads", tag, error);
	}
}
