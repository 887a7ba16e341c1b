/*
 * Handles a time picked in settings. It formats the time as text, shows it on the settings screen
 * and saves it under key_notification_time. It then cancels the daily alarm and schedules a new
 * one at that time.
 */
package app.shared;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import info.syviren.tarot.SettingsActivity;
import scheduler.AlarmScheduler;

public final class NotificationTimeListener implements TimePickerDialog.OnTimeSetListener
{
	public final SettingsActivity settingsActivity;
	
	public NotificationTimeListener(SettingsActivity settingsActivity)
	{
		this.settingsActivity = settingsActivity;
	}
	
	@Override
	public final void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour)
	{
		// The hour is not padded. Minutes under 10 get a leading "0"; others are appended as they
		// are.
		String time = new StringBuilder()
		.append(hourOfDay)
		.append(":")
		.append(minuteOfHour < 10 
			? "0" + minuteOfHour 
			: minuteOfHour)
			.toString();
		// Examples: 8 and 5 give "8:05", and 14 and 30 give "14:30".
		settingsActivity.notificationTimeText.setText(time);
		Prefs.notificationTime = time;
		
		// Opens the preferences file the same way Prefs does, for when loadPreferences has not run
		// yet.
		if ( Prefs.preferences == null )
		{
			Prefs.preferences = settingsActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = Prefs.preferences.edit();
		editor.putString("key_notification_time", Prefs.notificationTime);
		editor.apply();
		
		AlarmScheduler.cancelAlarm( settingsActivity );
		AlarmScheduler.scheduleDailyAt( settingsActivity, time );
	}
}
