// Stand-in for the Tink AES-GCM variants.
package com.google.android.gms.internal.ads;

/**
 * Three fixed variants; toString gives each name.
 */
public final class ox1
{
	public static final ox1 b = new ox1("TINK");
	public static final ox1 c = new ox1("CRUNCHY");
	public static final ox1 d = new ox1("NO_PREFIX");

	public final String a;

	public ox1(String a)
	{
		this.a = a;
	}

	@Override
	public String toString()
	{
		return a;
	}
}
