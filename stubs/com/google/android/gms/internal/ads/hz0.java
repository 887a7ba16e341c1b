// Stand-in for the ads SDK's network response: code, headers, body and latency.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class hz0
{
	public int a;
	public Map b;
	public String c;
	public long d;
}
