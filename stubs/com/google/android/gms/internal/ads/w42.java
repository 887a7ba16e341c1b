// Stand-in for the Tink key template message: type URL, value and output prefix.
package com.google.android.gms.internal.ads;

public final class w42
{
	public String a;
	public byte[] b;
	public o52 c;

	public static v42 w()
	{
		return new v42(new w42());
	}
}
