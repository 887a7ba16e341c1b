// Stand-in for the ads SDK's timing event log.
package com.google.android.gms.internal.ads;

public interface sl
{
	void c(ql event, long time, String... labels);
}
