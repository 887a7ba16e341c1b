package app.reading;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import info.syviren.tarot.R;

import app.shared.PanoramaActivity;
import app.shared.Prefs;

/**
 * Extends {@link PanoramaActivity} base class, adding Text-to-Speech functionality.
 * It's implemented as a Tts button in the option menu.
 */
public abstract class SpeakerActivity extends PanoramaActivity
{
    /**
     * Drives the speaker icon chosen in onPrepareOptionsMenu; true from the tap until speech ends,
     * fails or is stopped.
     */
    public boolean speaking = false;

    public static final int DEFAULT_VALUE = 0;

    /**
     * This screen's callback in the shared list: replaced when the menu is created again and
     * removed when the screen is destroyed.
     */
    private TtsHolder.SpeechCallback speechCallback;

    public abstract String getSpeechText();

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.speaker, menu);

        // Ending or failing speech resets the flag and redraws the menu so the icon switches back
        // to off.
        TtsHolder.SpeechCallback spCb = new TtsHolder.SpeechCallback() {
            @Override
            public void onStart()
            {
                Log.d("XXX", "onSpeakBegin");
            }

            @Override
            public void onError()
            {
                speaking = false;
                invalidateOptionsMenu();
            }

            @Override
            public void onDone()
            {
                speaking = false;
                invalidateOptionsMenu();
            }
        };

        // Each menu creation replaces this screen's callback in the shared list.
        TtsHolder.callbacks.remove(speechCallback);
        speechCallback = spCb;
        TtsHolder.callbacks.add(spCb);

        // Posted only while the speaker button has never been used
        Prefs.loadPreferences(this);
        // post runs the call later on the UI thread, after this method has returned the menu.
        if (!Prefs.speakerUsed)
        {
            getWindow().getDecorView().post(new SpeakerHint(this));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_speaker)
        {
            // The button toggles: a tap while speaking stops the engine, otherwise it starts
            // speaking.
            if (speaking)
            {
                if (TtsHolder.tts != null)
                    TtsHolder.tts.stop();
                speaking = false;
            }
            else
            {
                // Set before the engine exists, so the icon turns on at once while initialization
                // runs asynchronously.
                speaking = true;
                String text = getSpeechText();
                if (TtsHolder.tts == null)
                {
                    // Creating the shared TextToSpeech instance on first use; it outlives this
                    // screen, so it is bound through the application context.
                    TtsHolder.tts = new TextToSpeech(getApplicationContext(), new SpeechInitListener(text));
                }
                else
                {
                    // Reusing the already created TextToSpeech instance
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        TtsHolder.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
                    else
                        TtsHolder.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
                // Records first use only once; later taps find speakerUsed already true and skip
                // the write.
                Prefs.loadPreferences(this);
                if (!Prefs.speakerUsed)
                {
                    Prefs.speakerUsed = true;
                    // Opens the preferences file itself when Prefs.preferences is still null,
                    // using the same name and mode.
                    if (Prefs.preferences == null) Prefs.preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = Prefs.preferences.edit();
                    editor.putBoolean("speaker_used", Prefs.speakerUsed);
                    editor.apply();
                }
            }
            invalidateOptionsMenu();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Leaving the activity stops speech but keeps the shared engine for reuse on the next tap.
        speaking = false;
        if (TtsHolder.tts != null)
            TtsHolder.tts.stop();
        invalidateOptionsMenu();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        TtsHolder.callbacks.remove(speechCallback);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        MenuItem itemSpeaker = menu.findItem(R.id.action_speaker);
        // The null check covers menus that lack the speaker item.
        if (itemSpeaker != null)
            itemSpeaker.setIcon(speaking ? R.drawable.speaker_24 : R.drawable.speaker_off_24);

        return true;
    }
}
