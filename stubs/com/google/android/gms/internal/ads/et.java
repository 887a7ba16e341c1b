// Stand-in for the ads SDK's measurement result.
package com.google.android.gms.internal.ads;

public class et
{
	public final boolean a;

	public et(boolean a)
	{
		this.a = a;
	}

	public boolean f()
	{
		return a;
	}
}
