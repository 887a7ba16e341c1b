// Stand-in for the ads SDK entry point: initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds
{
	public interface InitializationListener
	{
		void onInitializationComplete(InitializationStatus status);
	}

	/** The adapters' states; none are set up here. */
	public static final class InitializationStatus
	{
	}

	public static void initialize(Context context, InitializationListener listener)
	{
		listener.onInitializationComplete(new InitializationStatus());
	}
}
