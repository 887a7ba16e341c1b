// Stand-in for a shared ads SDK helper instance of the given kind.
package com.google.android.gms.internal.ads;

public final class da0
{
	public final int a;

	public da0(int a)
	{
		this.a = a;
	}
}
