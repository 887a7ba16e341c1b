/*
 * Sets SoundManager's current player to half volume and starts it; it acts on
 * SoundManager.currentPlayer, not on the player passed in, and drops any exception.
 */
package app.feedback;

import android.media.MediaPlayer;

public final class BackgroundMusicStarter implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            SoundManager.currentPlayer.setVolume(0.5F, 0.5F);
            SoundManager.currentPlayer.start();
        } catch (Exception e) {/* ignore */}
    }
}
