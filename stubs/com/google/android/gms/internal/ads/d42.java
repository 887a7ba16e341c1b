// Stand-in for the Tink AES-GCM key format message: its key size.
package com.google.android.gms.internal.ads;

public final class d42
{
	public int a_;

	public static u72 y()
	{
		return new u72(new d42());
	}

	public static void B(d42 format, int keySize)
	{
		format.a_ = keySize;
	}

	public byte[] a()
	{
		return new byte[] { (byte) a_ };
	}
}
