// Stand-in for the ads SDK's failure callback.
package com.google.android.gms.internal.ads;

public interface s40
{
	void q(Throwable error);
}
