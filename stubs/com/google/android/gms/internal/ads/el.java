// Stand-in for the ads SDK's flag list: the flags the app's code reads, all off.
package com.google.android.gms.internal.ads;

public final class el
{
	public static final tk i8 = new tk(Boolean.FALSE);
	public static final tk v5 = new tk(Boolean.FALSE);
}
