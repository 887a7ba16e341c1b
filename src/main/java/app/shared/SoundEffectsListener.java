/*
 * Handles the sound effects switch in settings. It stores the new value in Prefs and under
 * key_sound_effects. When switched on, it also prepares the sounds and plays a sample star sound
 * through a delayed runnable.
 */
package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.CompoundButton;

import scheduler.StarSoundRunnable;
import app.feedback.SoundManager;
import info.syviren.tarot.SettingsActivity;

public final class SoundEffectsListener implements CompoundButton.OnCheckedChangeListener
{
	public final SettingsActivity settingsActivity;

	public SoundEffectsListener(SettingsActivity settingsActivity)
	{
		this.settingsActivity = settingsActivity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
	{
		Prefs.soundEffects = checked;
		// Opens the preferences here for when loadPreferences has not set them yet.
		if ( Prefs.preferences == null )
		{
			Prefs.preferences = settingsActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = Prefs.preferences.edit();
		editor.putBoolean("key_sound_effects", Prefs.soundEffects);
		editor.apply();
		// Turning effects on loads the sounds and plays the star sound 200 ms later; turning them
		// off only saves the flag.
		if ( checked )
		{
			SoundManager.initSounds( settingsActivity );
			// new Handler() uses the calling thread's looper, so this must run on a looper thread
			// such as the UI thread.
			new Handler().postDelayed( new StarSoundRunnable(settingsActivity), 200);
		}
	}
}
