/*
 * Holds two Runnables over an FfmpegPlayer, picked by variant. Variant 0 applies value as the
 * crossfade controller's new lookaheadMs and re-arms the controller to match its state. Any other
 * variant registers value as the audio session id, but only when this player is the service's
 * activePlayer.
 */
package unnamed;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

public final class StateChangeTask implements Runnable {

    public final int variant;
    public final int value;
    public final FfmpegPlayer player;

    public StateChangeTask(FfmpegPlayer ffmpegPlayer, int i, int i2) {
        this.variant = i2;
        this.player = ffmpegPlayer;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                CrossfadeController crossfadeController = this.player.fadeController;
                int i = crossfadeController.lookaheadMs;
                int i2 = this.value;
                // An unchanged lookahead is a no-op, so the controller is not re-armed for
                // nothing.
                if (i != i2) {
                    crossfadeController.lookaheadMs = i2;
                    switch (crossfadeController.state) {
                        case ARMING:
                        case ARMED:
                            // The pending song is saved before stop() and written back afterwards.
                            // It is re-armed only if the new lookahead is positive or playlist
                            // mode is on; with a lookahead of 0 and playlist mode off, the song is
                            // dropped.
                            Song song = crossfadeController.pendingSong;
                            crossfadeController.stop();
                            if (song != null) {
                                crossfadeController.pendingSong = song;
                                if (i2 > 0 || crossfadeController.playlistMode) {
                                    crossfadeController.arm();
                                    return;
                                }
                                crossfadeController.pendingSong = null;
                                return;
                            }
                            return;
                        case ARMED_PLAYLIST:
                            // A playlist-armed transition is switched to a newly armed one only
                            // when the new lookahead is positive and a song is pending; with a
                            // lookahead of 0 it stays ARMED_PLAYLIST.
                            Song song2 = crossfadeController.pendingSong;
                            if (i2 > 0 && song2 != null) {
                                crossfadeController.player.cancelPlaylistArm();
                                crossfadeController.state = ArmingState.IDLE;
                                crossfadeController.pendingSong = song2;
                                crossfadeController.arm();
                                return;
                            }
                            return;
                        case FADING:
                        case IDLE:
                            return;
                        default:
                            throw new CoroutineStateException();
                    }
                }
                return;
            default:
                FfmpegPlayer ffmpegPlayer = this.player;
                MusicService musicService = ffmpegPlayer.musicService;
                if (musicService.activePlayer == ffmpegPlayer) {
                    int i3 = this.value;
                    // A session id of 0 is neither released nor broadcast. Otherwise the old id is
                    // released only if it differs, so going from 17 to 42 releases 17 and
                    // broadcasts 42.
                    if (i3 != 0) {
                        int i4 = ffmpegPlayer.audioSessionCount;
                        if (i4 != 0 && i4 != i3) {
                            musicService.releaseAudioSession(i4);
                        }
                        ffmpegPlayer.audioSessionCount = i3;
                        musicService.broadcastSessionId(i3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
