// Stand-in for the AndroidX context helpers: permission check and colour lookup on the framework.
package compat;

import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class ContextCompat
{
	public static int checkSelfPermission(Context context, String permission)
	{
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}

	public static int getColor(Context context, int id)
	{
		if (Build.VERSION.SDK_INT >= 23)
			return context.getColor(id);
		return context.getResources().getColor(id);
	}
}
