// Stand-in for the ads SDK's one-argument consumer.
package com.google.android.gms.internal.ads;

public interface dl0
{
	void g_3(Object value);
}
