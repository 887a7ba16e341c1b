// Stand-in for the ads SDK's measurement state holder.
package com.google.android.gms.internal.ads;

public class vt
{
	public int g;
}
