// Stand-in for the media player's audio sink builder: capabilities, built flag, processors, config.
package com.google.android.gms.internal.ads;

import b3.DefaultConfig;

public final class ij2
{
	public ii2 a;
	public boolean b;
	public y22 c;
	public DefaultConfig d;
}
