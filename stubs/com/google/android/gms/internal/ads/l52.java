// Stand-in for the Tink KMS envelope key message: version 0 and the key URI, kept as given.
package com.google.android.gms.internal.ads;

public final class l52
{
	public final String a;

	public l52(String a)
	{
		this.a = a;
	}

	public static l52 z(byte[] data, k72 registry) throws i82
	{
		return new l52(new String(data));
	}

	public int w()
	{
		return 0;
	}

	public String A()
	{
		return a;
	}
}
