// Stand-in for the ads SDK's no-argument action.
package com.google.android.gms.internal.ads;

public interface z80
{
	void a_6();
}
