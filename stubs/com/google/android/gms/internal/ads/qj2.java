// Stand-in for the media player's audio sink, made from its builder.
package com.google.android.gms.internal.ads;

public final class qj2
{
	public final ij2 a;

	public qj2(ij2 a)
	{
		this.a = a;
	}
}
