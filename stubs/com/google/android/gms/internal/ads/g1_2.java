// Stand-in for the media extractor's unseekable seek map: a duration and a start position.
package com.google.android.gms.internal.ads;

public final class g1_2 implements h1_2
{
	public final long a;
	public final long b;

	public g1_2(long durationUs, long startPosition)
	{
		this.a = durationUs;
		this.b = startPosition;
	}
}
