// Stand-in for the media player's state check.
package com.google.android.gms.internal.ads;

public final class y_2
{
	public static void B(boolean expression)
	{
		if (!expression)
			throw new IllegalStateException();
	}
}
