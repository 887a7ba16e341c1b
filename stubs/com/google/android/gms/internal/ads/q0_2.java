// Stand-in for the media extractor's stream seeker.
package com.google.android.gms.internal.ads;

public interface q0_2
{
	h1_2 b();

	long d(h0_2 input);

	void h(long time);
}
