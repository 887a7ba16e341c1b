// Stand-in for the ads SDK's response parse failure.
package com.google.android.gms.internal.ads;

public class vf1 extends Exception
{
	public vf1(String message)
	{
		super(message);
	}
}
