/*
 * Relays each utterance event from the speech engine to every callback in TtsHolder.callbacks, so
 * each open reading screen can reset its speaker icon; both onError forms reach the callbacks'
 * onError.
 */
package app.reading;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener
{
    @Override
    public void onDone(String s)
    {
        for (TtsHolder.SpeechCallback cb : TtsHolder.callbacks)
            cb.onDone();
    }

    @Override
    public void onError(String s)
    {
        for (TtsHolder.SpeechCallback cb : TtsHolder.callbacks)
            cb.onError();
    }

    @Override
    public void onStart(String s)
    {
        for (TtsHolder.SpeechCallback cb : TtsHolder.callbacks)
            cb.onStart();
    }

    @Override
    public void onError(String s, int errorCode)
    {
        for (TtsHolder.SpeechCallback cb : TtsHolder.callbacks)
            cb.onError();
    }
}
