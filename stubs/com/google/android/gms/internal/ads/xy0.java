// Stand-in for the ads SDK's logged request and response pair.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class xy0
{
	public hz0 a;
	public JSONObject b;
	public Request c;

	public static class Request
	{
		public String b;
		public String c;
		public String f;
		public JSONObject h;
	}
}
