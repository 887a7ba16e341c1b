// Stand-in for the ads SDK's native ad assets: no ad loads, so there is no image.
package com.google.android.gms.internal.ads;

public class xo0
{
	public Object j;

	public yn M()
	{
		return null;
	}
}
