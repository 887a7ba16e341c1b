// Stand-in for the ads SDK's full-screen ad loader: every load ends in the failure callback with no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class bt
{
	public final Context a;
	public final String b;

	public bt(Context a, String b)
	{
		this.a = a;
		this.b = b;
	}

	public final void f(Bundle request, AdLoadCallback callback)
	{
		new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
	}
}
