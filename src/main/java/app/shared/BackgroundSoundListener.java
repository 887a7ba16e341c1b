package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.CompoundButton;

import app.feedback.SoundManager;
import info.syviren.tarot.SettingsActivity;

public final class BackgroundSoundListener implements CompoundButton.OnCheckedChangeListener
{
	public final SettingsActivity settingsActivity;

	public BackgroundSoundListener(SettingsActivity settingsActivity)
	{
		this.settingsActivity = settingsActivity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
	{
		Prefs.backgroundSound = checked;
		// The preferences may not be opened yet, so they are opened here before writing.
		if ( Prefs.preferences == null )
		{
			Prefs.preferences = settingsActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = Prefs.preferences.edit();
		editor.putBoolean("key_backgound_sound", Prefs.backgroundSound);
		editor.apply();
		// On loads the sounds and starts music. Off stops and releases both players and clears them
		// with track -1, the same stopped state PanoramaActivity.onStop sets; stop errors are ignored.
		if ( checked )
		{
			SoundManager.initSounds( settingsActivity );
			SoundManager.startBackgroundMusic();
		}
		else
		{
			MediaPlayer player = SoundManager.currentPlayer;
			if ( player != null )
			{
				SoundManager.trackResId = -1;
				try
				{
					player.stop();
					SoundManager.nextPlayer.stop();
				}
				catch (Exception e) {}
				// Released apart from the stops, so a failed stop still leaves neither playing.
				player.release();
				if (SoundManager.nextPlayer != null)
					SoundManager.nextPlayer.release();
				SoundManager.currentPlayer = null;
				SoundManager.nextPlayer = null;
			}
		}
	}
}
