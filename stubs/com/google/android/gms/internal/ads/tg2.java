// Stand-in for the media player's configuration with its flags.
package com.google.android.gms.internal.ads;

public class tg2
{
	public int f;
}
