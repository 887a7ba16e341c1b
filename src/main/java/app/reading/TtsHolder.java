package app.reading;

import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The text-to-speech engine shared by every speaker screen, and the callbacks told of its progress.
 */
public final class TtsHolder
{
    public static TextToSpeech tts;

    /**
     * Read on the engine's thread while screens add to it on the main thread.
     */
    public static final List<SpeechCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * The languages the raw texts exist in.
     */
    public static final List<String> supportedLanguages = Arrays.asList("en");

    public interface SpeechCallback
    {
        void onStart();

        void onError();

        void onDone();
    }
}
