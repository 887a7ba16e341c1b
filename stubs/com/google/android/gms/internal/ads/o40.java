// Stand-in for the ads SDK's video controller.
package com.google.android.gms.internal.ads;

public interface o40
{
	void d();
}
