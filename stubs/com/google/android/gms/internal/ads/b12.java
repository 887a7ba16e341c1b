// Stand-in for a serialized Tink key: type URL, key bytes and output prefix.
package com.google.android.gms.internal.ads;

public final class b12 extends g12
{
	public final String a;
	public final byte[] c;
	public final o52 e;

	public b12(String a, byte[] c, o52 e)
	{
		this.a = a;
		this.c = c;
		this.e = e;
	}
}
