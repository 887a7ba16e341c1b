/*
 * Plays two short effects through a SoundPool and repeats one background track by chaining
 * MediaPlayer instances, with all state kept in static fields. initSounds, run by either play
 * method, stores the context and must have run before startBackgroundMusic, which otherwise only
 * sets trackResId. During playback a current and a next player exist: setNextMediaPlayer lets
 * playback roll over. On completion the finished player is released, the next one becomes current,
 * and a fresh next player is queued.
 */
package app.feedback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import info.syviren.tarot.R;

public final class SoundManager {

    public static Context appContext;
    public static SoundPool soundPool;
    public static MediaPlayer currentPlayer, nextPlayer;
    public static int starSoundId, shuffleSoundId;
    private final static int HALF_MAX_VOLUME_LEVEL = 50; // Music at 50%
    public static int trackResId = -1;

    public static final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public final void onCompletion(MediaPlayer completedPlayer) {
            // Releases the finished player before the swap; by this point the next player already
            // took over through setNextMediaPlayer.
            completedPlayer.release();
            currentPlayer = nextPlayer;
            SoundManager.queueNextTrack();
        }
    };

    public static void playStarSound(Context context) {
        initSounds(context);
        // Plays very quiet (0.08) and at 1.5 times speed, with no loop.
        soundPool.play(starSoundId, 0.08F, 0.08F, 0, 0, 1.5f);
    }

    public static void playShuffleSound(Context context) {
        initSounds(context);
        soundPool.play(shuffleSoundId, 1f, 1f, 0, 0, 1.0f);
    }

    public static void initSounds(Context context) {
        // Only the first call loads anything; later calls keep the first context and sound ids.
        if (appContext == null) {
            appContext = context;
            // At most two effect streams can play at once.
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            starSoundId = soundPool.load(context, R.raw.star, 1);
            shuffleSoundId = soundPool.load(context, R.raw.shuffle, 1);
        }
    }

    public static void startBackgroundMusic() {
        // trackResId doubles as the started flag, so a second call does nothing.
        if (trackResId != -1) return; // already started
        trackResId = R.raw.cosmos;
        if (appContext != null) {
            currentPlayer = MediaPlayer.create(appContext, trackResId);
            currentPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // create() returns the player already prepared, so it is started at once.
            new BackgroundMusicStarter().onPrepared(currentPlayer);
            queueNextTrack();
        }
    }

    public static void queueNextTrack() {
        try {
            nextPlayer = MediaPlayer.create(appContext, trackResId);
            nextPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 50 / 100 gives a volume of 0.5 on both channels, matching the starter's first
            // player.
            nextPlayer.setVolume((float) HALF_MAX_VOLUME_LEVEL / 100, (float) HALF_MAX_VOLUME_LEVEL / 100);
            currentPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Chaining here gives a gapless roll-over, and the completion listener then queues the
            // player after it.
            currentPlayer.setNextMediaPlayer(nextPlayer);
            currentPlayer.setOnCompletionListener(completionListener);
        } catch (Exception e) {/* ignore */}
    }
}
