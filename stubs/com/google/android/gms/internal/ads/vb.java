// Stand-in for the ads SDK's signal message: one string.
package com.google.android.gms.internal.ads;

public final class vb
{
	public String a;

	public static u72 X()
	{
		return new u72(new vb());
	}

	public static void L0(vb message, String value)
	{
		message.a = value;
	}
}
