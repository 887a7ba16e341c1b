// Stand-in for the media player's default audio capabilities.
package com.google.android.gms.internal.ads;

public final class ii2
{
	public static final ii2 b = new ii2();
}
