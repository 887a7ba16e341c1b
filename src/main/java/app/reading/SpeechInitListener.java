package app.reading;

import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Runs once the shared TextToSpeech engine finishes initializing, then speaks the text captured at
 * construction.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener
{
    public final String text;

    public SpeechInitListener(String text)
    {
        this.text = text;
    }

    @Override
    public void onInit(int status)
    {
        if (status == TextToSpeech.SUCCESS)
        {
            Locale locale = Locale.getDefault();
            // Falls back to English when the device language is not in
            // TtsHolder.supportedLanguages.
            if (!TtsHolder.supportedLanguages.contains(locale.getLanguage()))
                locale = Locale.ENGLISH;
            int result = TtsHolder.tts.setLanguage(locale);
            // Missing data or an unsupported language ends here without speaking; the screens are
            // told of the error so their speaker icons switch back.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                System.err.println("Language not supported.");
                new SpeechProgressListener().onError(text);
                return;
            }

            // Attached before speak so this first utterance's start and done events reach the
            // callbacks.
            TtsHolder.tts.setOnUtteranceProgressListener(new SpeechProgressListener());

            // Speak the text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                TtsHolder.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
            else
                TtsHolder.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
        else
        {
            System.err.println("TextToSpeech initialization failed.");
            // The broken engine is dropped, so the next tap creates a new one. An engine that fails
            // within its constructor is not stored yet.
            if (TtsHolder.tts != null)
                TtsHolder.tts.shutdown();
            TtsHolder.tts = null;
            new SpeechProgressListener().onError(text);
        }
    }
}
