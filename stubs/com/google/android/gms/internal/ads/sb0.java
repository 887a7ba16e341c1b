// Stand-in for a shared ads SDK helper instance of the given kind.
package com.google.android.gms.internal.ads;

public final class sb0
{
	public final int a;

	public sb0(int a)
	{
		this.a = a;
	}
}
