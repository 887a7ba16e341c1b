// Stand-in for the ads SDK's offline signal message: the stored bytes.
package com.google.android.gms.internal.ads;

public final class sj
{
	public final byte[] a;

	public sj(byte[] a)
	{
		this.a = a;
	}

	public static sj G(byte[] data) throws i82
	{
		return new sj(data);
	}
}
