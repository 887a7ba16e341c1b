// Stand-in for the media player's audio processor chain.
package com.google.android.gms.internal.ads;

public final class y22
{
	public final mw0[] a;

	public y22(mw0[] a)
	{
		this.a = a;
	}
}
