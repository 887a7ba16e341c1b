package app.shared;

import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.nvanbenschoten.motion.ParallaxImageView;
import com.nvanbenschoten.motion.SensorInterpreter;

import compat.CompatActionBar;
import compat.CompatActivity;
import app.feedback.SoundManager;
import info.syviren.tarot.R;

public class PanoramaActivity extends CompatActivity
{
	public ParallaxImageView panoramaView;
	public FrameLayout rootLayout;
	public LayoutInflater inflater;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		// The base layout is inflated without a parent so it can become the content view;
		// setContentLayout adds screens into it.
		rootLayout = (FrameLayout)inflater.inflate(R.layout.activity_base, null);
		setContentView( rootLayout );
		panoramaView = findViewById(R.id.panorama_image_view);
		// Sounds are loaded only when at least one of the two sound options is on.
		Prefs.loadPreferences( this );
		if ( Prefs.backgroundSound || Prefs.soundEffects )
			SoundManager.initSounds( this );
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// stop listening to the motion sensor while paused
		ParallaxImageView view = panoramaView;
		// Unregisters only when both the sensor manager and the sensor interpreter are set; clearing
		// the sensor manager keeps a second pause from unregistering again.
		SensorManager sensorManager = view.sensorManager;
		if (sensorManager != null)
		{
			SensorInterpreter sensor = view.sensorInterpreter;
			if (sensor != null)
			{
				sensorManager.unregisterListener(view);
				view.sensorManager = null;
				sensor.active = false;
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		panoramaView.registerSensorManager();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if(id == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Adds the layout on top of the base layout. When the action bar is shown, home-as-up is
	 * enabled so onOptionsItemSelected can finish the activity.
	 */
	public final void setContentLayout(int layout, boolean showActionBar)
	{
		View content = inflater.inflate(layout, null);
		rootLayout.addView(content);
		CompatActionBar actionBar = getCompatActionBar();
		if (showActionBar)
		{
			actionBar.show();
			CompatActionBar actionBar2 = getCompatActionBar();
			if(actionBar2 != null)
				actionBar2.setDisplayHomeAsUp(true);
			getCompatActionBar().setDisplayHomeAsUp(true);
		}
		else { actionBar.hide(); }
	}
	
	@Override
	public final void onStop()
	{
		super.onStop();
		// Music stops only when background sound is on and CardUtils.isAppVisible is false, so
		// switching between app screens keeps it playing.
		Prefs.loadPreferences( this );
		if ( Prefs.backgroundSound && !CardUtils.isAppVisible(this))
		{
			MediaPlayer player = SoundManager.currentPlayer;
			if (player != null)
			{
				// Track -1 and null players mark music as stopped; stop errors are ignored so the
				// fields are still cleared.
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
	
	@Override
	public void onRestart()
	{
		super.onRestart();
		Prefs.loadPreferences( this );
		// Music restarts after a stop only if the option is on.
		if ( Prefs.backgroundSound )
			SoundManager.startBackgroundMusic();
	}
}
