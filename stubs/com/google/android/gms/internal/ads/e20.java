// Stand-in for the coroutines library's named marker object: compared by identity.
package com.google.android.gms.internal.ads;

public final class e20
{
	public final String a;

	public e20(String a, int kind)
	{
		this.a = a;
	}

	@Override
	public String toString()
	{
		return "<" + a + ">";
	}
}
