/*
 * Seeks the current ExoPlayer to positionMs and keeps the crossfade controller in step. A
 * controller that is ARMED or ARMING with a pending song is reset and armed again after the seek.
 * seq is compared with player.seekCounter, so only the most recently issued seek clears
 * seekTarget.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.pelvefen.music.models.Song;

public final class SeekTask implements Runnable {
    public final FfmpegPlayer player;
    public final int positionMs;
    public final long seq;

    public SeekTask(final FfmpegPlayer player, final int positionMs, final long seq) {
        this.player = player;
        this.positionMs = positionMs;
        this.seq = seq;
    }

    @Override
    public final void run() {
        final FfmpegPlayer player = this.player;
        final int positionMs = this.positionMs;
        final long seq = this.seq;
        // completionSent is cleared so that reaching the end after this seek can raise ENDED
        // again.
        player.completionSent = false;
        final ExoPlayer currentPlayer = player.currentPlayer();
        final int seekPositionMs = positionMs;
        currentPlayer.seekTo(seekPositionMs);
        final CrossfadeController fadeController = player.fadeController;
        final ArmingState state = fadeController.state;
        if (state == ArmingState.ARMED || state == ArmingState.ARMING) {
            final Song pendingSong = fadeController.pendingSong;
            if (pendingSong != null) {
                // resetState and IDLE drop the old arming, and pendingSong is written back before
                // arm() so that the same song is armed again.
                fadeController.player.resetState();
                fadeController.state = ArmingState.IDLE;
                fadeController.pendingSong = pendingSong;
                fadeController.arm();
            }
        }
        // Only clear the target if no newer seek was issued meanwhile
        if (player.seekCounter.get() == seq) {
            player.seekTarget = -1L;
        }
        player.updatePosition();
    }
}
