// Stand-in for the ads SDK's overlay launcher: the config carries no intent, so nothing is launched.
package p3;

import android.content.Context;

public final class a_2
{
	public static boolean b(Context context, g config, String text, y_2 listener)
	{
		return false;
	}
}
