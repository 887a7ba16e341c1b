// Stand-in for the ads SDK's load error: a code and a message.
package com.google.android.gms.ads;

public final class LoadAdError
{
	public final int code;
	public final String message;

	public LoadAdError(int code, String message)
	{
		this.code = code;
		this.message = message;
	}

	/** Code 3: the request went through but no ad came back. */
	public static LoadAdError noFill()
	{
		return new LoadAdError(3, "No fill.");
	}

	@Override
	public String toString()
	{
		return "LoadAdError(" + code + ", " + message + ")";
	}
}
