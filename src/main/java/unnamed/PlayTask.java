/*
 * Holds two Runnables over an FfmpegPlayer, and the constructor used picks between them. The
 * (player, song, position, playWhenReady) constructor loads a song into the current ExoPlayer. The
 * (sessionId, player, listener, isActive) constructor records an audio session id reported by one
 * player slot, and SlotPlayerListener.onAudioSessionIdChanged posts it on the main handler. For
 * the active slot, that second action also publishes the id through the service's playback-info
 * state flow and swaps the session registered with the service.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

public final class PlayTask implements Runnable {

    public final int variant;
    public final boolean flag;
    public final int value;
    public final Object payload;
    public final FfmpegPlayer player;

    public PlayTask(FfmpegPlayer ffmpegPlayer, Song song, int i, boolean z) {
        this.variant = 0;
        this.player = ffmpegPlayer;
        this.payload = song;
        this.value = i;
        this.flag = z;
    }

    public PlayTask(int i, FfmpegPlayer ffmpegPlayer, SlotPlayerListener playerListener, boolean z) {
        this.variant = 1;
        this.value = i;
        this.player = ffmpegPlayer;
        this.payload = playerListener;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                FfmpegPlayer ffmpegPlayer = this.player;
                Song song = (Song) this.payload;
                int i = this.value;
                boolean z = this.flag;
                // Any running volume ramp and crossfade are stopped before the new item replaces
                // the current one. completionSent is cleared so that the new song's end can raise
                // ENDED again.
                ffmpegPlayer.cancelRamps();
                ffmpegPlayer.fadeController.abort();
                ffmpegPlayer.updateVolume();
                ffmpegPlayer.completionSent = false;
                ExoPlayer currentPlayer = ffmpegPlayer.currentPlayer();
                // setMediaItem is called with resetPosition true, so the start offset is applied
                // by the seek that follows; a value of 0 or less starts from the beginning.
                currentPlayer.setMediaItem(MediaItem.fromUri(FfmpegPlayer.toPlayableUri(song)), true);
                if (i > 0) {
                    currentPlayer.seekTo(i);
                }
                currentPlayer.prepare();
                currentPlayer.setPlayWhenReady(z);
                ffmpegPlayer.applyPitchAndSpeed();
                ffmpegPlayer.updatePosition();
                return;
            default:
                int i2 = this.value;
                FfmpegPlayer ffmpegPlayer2 = this.player;
                SlotPlayerListener playerListener = (SlotPlayerListener) this.payload;
                boolean z2 = this.flag;
                // The update is skipped when this slot already holds the id or when the service's
                // activePlayer is another instance. For example, slot 1 reporting 42 while
                // sessionIds[1] is already 42 does nothing.
                if (i2 != ffmpegPlayer2.sessionIds[playerListener.index] && ffmpegPlayer2.musicService.activePlayer == ffmpegPlayer2) {
                    ffmpegPlayer2.sessionIds[playerListener.index] = i2;
                    // Only a slot that was active when the task was posted changes audioSessionId
                    // and the published flow; an inactive slot just records its id in sessionIds.
                    if (z2) {
                        ffmpegPlayer2.audioSessionId = i2;
                        MutableStateFlow sessionIdState = ffmpegPlayer2.musicService.getPlaybackInfo().audioSessionId;
                        Integer boxed = i2;
                        sessionIdState.setValue(boxed);
                        MusicService musicService = ffmpegPlayer2.musicService;
                        // A session id of 0 is published to the flow but not registered. Otherwise
                        // the previous nonzero id in audioSessionCount is released if it differs,
                        // and the new id is stored and broadcast. For example, going from 17 to 42
                        // releases 17 and broadcasts 42.
                        if (i2 != 0) {
                            int i3 = ffmpegPlayer2.audioSessionCount;
                            if (i3 != 0 && i3 != i2) {
                                musicService.releaseAudioSession(i3);
                            }
                            ffmpegPlayer2.audioSessionCount = i2;
                            musicService.broadcastSessionId(i2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
