// Stand-in for the ads SDK's flag sink.
package com.google.android.gms.internal.ads;

public interface rb0
{
	void z(int flags);
}
