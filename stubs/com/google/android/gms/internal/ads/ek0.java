// Stand-in for the ads SDK's request listener.
package com.google.android.gms.internal.ads;

public interface ek0
{
	void V(qf1 request);
}
