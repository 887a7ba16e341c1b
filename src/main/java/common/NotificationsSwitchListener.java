package common;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.shared.Prefs;
import info.syviren.tarot.SettingsActivity;
import scheduler.AlarmScheduler;

/**
 * Notifications switch of the settings: on asks for the permission where needed and sets the
 * daily alarm; off cancels it.
 */
public final class NotificationsSwitchListener implements CompoundButton.OnCheckedChangeListener
{
	public final SettingsActivity settingsActivity;

	public NotificationsSwitchListener(SettingsActivity settingsActivity)
	{
		this.settingsActivity = settingsActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
	{
		if ( checked )
		{
			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					&& ContextCompat.checkSelfPermission(settingsActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED )
			{
				// Off until allowed: a grant then checks the switch again (onRequestPermissionsResult),
				// which runs this listener with the permission; left on, that check changes nothing.
				compoundButton.setChecked(false);
				// Once asked and refused for good, only the system settings can allow it.
				SharedPreferences preferences = settingsActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
				if ( preferences.getBoolean("key_notification_asked", false)
						&& !settingsActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) )
				{
					settingsActivity.openNotificationSettings();
				}
				else
				{
					preferences.edit().putBoolean("key_notification_asked", true).apply();
					settingsActivity.requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, 1);
				}
				return;
			}
			Prefs.setNotificationEnabled(settingsActivity, true);
			Prefs.loadPreferences(settingsActivity);
			AlarmScheduler.scheduleDailyAt(settingsActivity, Prefs.notificationTime);
		}
		else
		{
			Prefs.setNotificationEnabled(settingsActivity, false);
			AlarmScheduler.cancelAlarm(settingsActivity);
		}
	}
}
