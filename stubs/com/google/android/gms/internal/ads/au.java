// Stand-in for the ads SDK's object-to-JSON converter.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface au
{
	JSONObject e(Object object) throws JSONException;
}
