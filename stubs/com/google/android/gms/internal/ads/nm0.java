// Stand-in for the ads SDK's overlay event callback.
package com.google.android.gms.internal.ads;

public interface nm0
{
	void X();
}
