// Stand-in for a shared ads SDK helper instance of the given kind.
package com.google.android.gms.internal.ads;

public final class cf0
{
	public final int a;

	public cf0(int a)
	{
		this.a = a;
	}
}
