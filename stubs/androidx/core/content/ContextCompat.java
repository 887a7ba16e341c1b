// Stand-in for the AndroidX context helpers: permission check and colour lookup on the framework.
package androidx.core.content;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class ContextCompat
{
	public static int checkSelfPermission(Context context, String permission)
	{
		// POST_NOTIFICATIONS exists from API 33; before it, the app's notification setting answers
		if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33)
		{
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			boolean enabled = Build.VERSION.SDK_INT < 24 || manager.areNotificationsEnabled();
			return enabled ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		}
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}

	public static int getColor(Context context, int id)
	{
		if (Build.VERSION.SDK_INT >= 23)
			return context.getColor(id);
		return context.getResources().getColor(id);
	}
}
