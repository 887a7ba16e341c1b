// Stand-in for the ads SDK's runnable-like target.
package com.google.android.gms.internal.ads;

public interface mi0
{
	void a();
}
