// Stand-in for the media extractor's output: tracks, their end and the seek map.
package com.google.android.gms.internal.ads;

public interface e6_2
{
	m1_2 o(int id, int type);

	void n();

	void q(h1_2 seekMap);
}
