/*
 * Runs one of five lifecycle actions on an FfmpegPlayer as a Runnable, picked by variant. Variant
 * 0 releases the registered audio session. Variant 1 stops and clears every slot, and variant 2
 * releases everything and ends the playback thread. Variant 3 creates slot 0 and syncs playlist
 * mode with looping, and any other variant just refreshes the position.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerTask implements Runnable {

    public final int variant;
    public final FfmpegPlayer player;

    public PlayerTask(FfmpegPlayer ffmpegPlayer, int i) {
        this.variant = i;
        this.player = ffmpegPlayer;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                FfmpegPlayer ffmpegPlayer = this.player;
                // audioSessionCount holds the session id registered with the service, and 0 means
                // none. Resetting it to 0 after the release keeps a second run from releasing the
                // same id twice.
                int i = ffmpegPlayer.audioSessionCount;
                if (i != 0) {
                    ffmpegPlayer.musicService.releaseAudioSession(i);
                    ffmpegPlayer.audioSessionCount = 0;
                }
                return;
            case 1:
                FfmpegPlayer ffmpegPlayer2 = this.player;
                ffmpegPlayer2.cancelRamps();
                ffmpegPlayer2.fadeController.abort();
                // Each non-null slot is stopped and then emptied; an end index of
                // Integer.MAX_VALUE removes every item in its list.
                for (ExoPlayer player : ffmpegPlayer2.players) {
                    if (player != null) {
                        player.stop();
                    }
                    if (player != null) {
                        player.removeMediaItems(0, Integer.MAX_VALUE);
                    }
                }
                // -1 marks both the last position and the seek target as unset before the position
                // is republished.
                ffmpegPlayer2.lastPosition = -1L;
                ffmpegPlayer2.seekTarget = -1L;
                ffmpegPlayer2.updatePosition();
                return;
            case 2:
                FfmpegPlayer ffmpegPlayer3 = this.player;
                // released is set and the pending position update is removed from playbackHandler
                // before the players are released. quitSafely then lets messages that are already
                // due finish on the playback thread.
                ffmpegPlayer3.released = true;
                ffmpegPlayer3.playbackHandler.removeCallbacks(ffmpegPlayer3.positionUpdateTask);
                for (ExoPlayer ref : ffmpegPlayer3.players) {
                    if (ref != null) {
                        ref.release();
                    }
                }
                ffmpegPlayer3.playbackThread.quitSafely();
                return;
            case 3:
                FfmpegPlayer ffmpegPlayer4 = this.player;
                // Slot 0 is created, and then the controller's playlist mode follows looping. When
                // looping is off, an armed playlist transition is undone, just as in FlagTask
                // variant 0.
                ffmpegPlayer4.players[0] = ffmpegPlayer4.createPlayer(0);
                CrossfadeController crossfadeController = ffmpegPlayer4.fadeController;
                boolean z = ffmpegPlayer4.looping;
                crossfadeController.playlistMode = z;
                if (!z && crossfadeController.state == ArmingState.ARMED_PLAYLIST) {
                    crossfadeController.player.cancelPlaylistArm();
                    crossfadeController.pendingSong = null;
                    crossfadeController.state = ArmingState.IDLE;
                    return;
                }
                return;
            default:
                this.player.updatePosition();
                return;
        }
    }
}
