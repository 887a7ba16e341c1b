/*
 * Settings screen: it shows the stored notification time, sets the sound effects, music and
 * notification switches from Prefs before attaching their listeners, and writes the app name,
 * premium mark and version into the version label. The notification switch is on only when the
 * stored setting is on and the permission is granted, and onRequestPermissionsResult updates it
 * when request code 1 returns. Taps on the premium view are counted to toggle the premium flag,
 * and the time row opens a 24-hour picker that starts at the stored time.
 */
package info.syviren.tarot;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.shared.BackgroundSoundListener;
import app.shared.PanoramaActivity;
import app.shared.NotificationTimeListener;
import common.NotificationsSwitchListener;
import app.shared.Prefs;
import app.shared.SoundEffectsListener;
import app.shared.ToastUtils;

public class SettingsActivity extends PanoramaActivity
{
	public TextView notificationTimeText;
	public SwitchCompat notificationSwitch;
	/**
	 * Counts taps on the premium view for this activity instance; it starts again at 0 whenever
	 * the screen is created.
	 */
	public int premiumTapCount = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_settings, true);

		//Set Notification Time Text
		notificationTimeText = findViewById(R.id.tvNotificationTime);
		Prefs.loadPreferences(this);
		notificationTimeText.setText(Prefs.notificationTime);

		//Background music
		SwitchCompat backgroundMusicSwitch = findViewById(R.id.swBackgroundSound);
		backgroundMusicSwitch.setBackgroundResource(R.drawable.button_small_style);

		//Game sound
		SwitchCompat soundEffectsSwitch = findViewById(R.id.swSoundEffects);
		soundEffectsSwitch.setBackgroundResource(R.drawable.button_small_style);

		//Notifications
		notificationSwitch = findViewById(R.id.swNotifications);
		notificationSwitch.setBackgroundResource(R.drawable.button_small_style);

		//Set sound effects switch status
		Prefs.loadPreferences(this);
		soundEffectsSwitch.setChecked(Prefs.soundEffects);
		soundEffectsSwitch.setOnCheckedChangeListener(new SoundEffectsListener(this));

		//Set background music switch status
		Prefs.loadPreferences(this);
		backgroundMusicSwitch.setChecked(Prefs.backgroundSound);
		backgroundMusicSwitch.setOnCheckedChangeListener(new BackgroundSoundListener(this));

		//Set notification switch status
		Prefs.loadPreferences(this);
		notificationSwitch.setChecked((Prefs.notificationEnabled && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED));
		notificationSwitch.setOnCheckedChangeListener(new NotificationsSwitchListener(this));

		updateVersionLabel();
	}
	
	public final void updateVersionLabel()
	{
		TextView tvVersion = findViewById(R.id.tvVersion);
		// Example: app name, newline, then the premium word and a space only when the flag is set,
		// then the version word and the fixed " 1.9.2".
		String text = getString(R.string.app_name) + "\n";
		
		//Add (premium) to version label on full game mode.
		Prefs.loadPreferences(this);
		if (Prefs.mutedVolume)
			text += getString(R.string.premium) + " ";
		text += getString(R.string.version) + " 1.9.2";
		
		tvVersion.setText(text);
	}

	public void onClickPremium(View view)
	{
		//Hidden switch: every 100th tap toggles the premium mode
		if (++premiumTapCount == 100)
		{
			Prefs.loadPreferences(this);
			String status;
			if (!Prefs.mutedVolume)
			{
				// The flag is flipped through Prefs.setMuted, and the label is rebuilt below so
				// the premium mark matches.
				Prefs.setMuted(this, true);
				status = "Premium!!!!";
			}
			else
			{
				Prefs.setMuted(this, false);
				status = "Not Premium  :(";
			}
			ToastUtils.show(this, status);

			updateVersionLabel();
		}
	}
	
	public void onClickSetNotificationTime(View view)
	{
		//Open time picker dialog
		TimePickerDialog.OnTimeSetListener timePickerDialogListener = new NotificationTimeListener(this);
		int hour, minute;
		Prefs.loadPreferences(this);
		// The stored time is read as hour:minute, e.g. "07:45" gives hour 7 and minute 45; a value
		// with no colon or a non-number part throws here.
		String[] hourAndMinutes = Prefs.notificationTime.split(":");
		hour = Integer.parseInt(hourAndMinutes[0]);
		Prefs.loadPreferences(this);
		minute = Integer.parseInt(Prefs.notificationTime.split(":")[1]);
		// The final true selects the 24-hour view.
		TimePickerDialog dialog = new TimePickerDialog(this, timePickerDialogListener, hour, minute, true);
		dialog.show();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode)
		{
			case 1:
				// An empty result counts as a denial and unchecks the switch.
				notificationSwitch.setChecked((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED));
				break;
		}
	}

	public final void openNotificationSettings()
	{
		String packageName = getApplicationContext().getPackageName();
		Intent i = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		// NEW_TASK lets the system settings page start in its own task, and the package extra
		// opens the page for this app.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
		startActivity(i);
	}


}
