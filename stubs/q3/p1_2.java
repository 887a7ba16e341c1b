// Stand-in for the ads SDK's utilities: start an intent, turn a header map into JSON.
package q3;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.json.JSONObject;

public final class p1_2
{
	public static void o(Context context, Intent intent)
	{
		context.startActivity(intent);
	}

	public final JSONObject g(Map headers)
	{
		return headers == null ? new JSONObject() : new JSONObject(headers);
	}
}
