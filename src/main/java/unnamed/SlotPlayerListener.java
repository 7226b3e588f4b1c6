/*
 * Listens to one ExoPlayer slot, identified by index, and forwards its events to the owning
 * FfmpegPlayer. Events from the slot equal to activeIndex drive position updates, error cleanup,
 * and the ENDED and SOURCE_CHANGED events offered to bufferPool. Events from any other slot only
 * touch the crossfade controller, resetting or stopping a fade in progress or a pending one. Audio
 * session changes are handed to the main handler as a PlayTask.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Objects;

public final class SlotPlayerListener implements Player.Listener {
    /**
     * index is the slot in FfmpegPlayer.players and sessionIds that this listener reports for.
     */
    public final int index;
    public final FfmpegPlayer player;

    public SlotPlayerListener(FfmpegPlayer ffmpegPlayer, int i) {
        this.player = ffmpegPlayer;
        this.index = i;
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        // Whether the slot is active is captured now, so the posted task uses the slot's role at
        // the moment the id changed, not when the task runs.
        boolean isActive = isActive();
        FfmpegPlayer ffmpegPlayer = this.player;
        ffmpegPlayer.mainHandler.post(new PlayTask(audioSessionId, ffmpegPlayer, this, isActive));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (isActive()) {
            this.player.updatePosition();
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        if (isActive()) {
            FfmpegPlayer ffmpegPlayer = this.player;
            ffmpegPlayer.updatePosition();
            CrossfadeController crossfadeController = ffmpegPlayer.fadeController;
            // An ARMING controller retries arm() whenever the timeline changes: the song's length comes with it.
            if (crossfadeController.state == ArmingState.ARMING) {
                crossfadeController.arm();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        // For an inactive slot the error only affects the crossfade: a FADING controller is reset,
        // an ARMED or ARMING one is stopped, and other states are ignored.
        boolean z = this.index == this.player.activeIndex;
        if (!z) {
            CrossfadeController crossfadeController = this.player.fadeController;
            ArmingState armingState = crossfadeController.state;
            ArmingState armingState2 = ArmingState.FADING;
            if (armingState != armingState2) {
                if (armingState == ArmingState.ARMED || armingState == ArmingState.ARMING) {
                    crossfadeController.stop();
                    return;
                }
                return;
            } else {
                if (armingState == armingState2) {
                    crossfadeController.reset();
                    return;
                }
                return;
            }
        }
        FfmpegPlayer ffmpegPlayer = this.player;
        Objects.toString(ffmpegPlayer.musicService.getCurrentSong());
        // For the active slot, playback flags are cleared and the slot is stopped and emptied. A
        // failure there goes to ParcelWriter.writeError instead of propagating, so the code below
        // still runs.
        ffmpegPlayer.playing = false;
        ffmpegPlayer.seeking = false;
        ffmpegPlayer.fadeController.abort();
        try {
            ExoPlayer player = ffmpegPlayer.players[this.index];
            if (player != null) {
                player.stop();
            }
            ExoPlayer player2 = ffmpegPlayer.players[this.index];
            if (player2 != null) {
                player2.removeMediaItems(0, Integer.MAX_VALUE);
            }
        } catch (Throwable th) {
            ParcelWriter.writeError(th);
        }
        ffmpegPlayer.updatePosition();
        // completionSent keeps ENDED from being offered twice for the same song, for example when
        // an error follows a normal end.
        if (ffmpegPlayer.completionSent) {
            return;
        }
        ffmpegPlayer.completionSent = true;
        ffmpegPlayer.bufferPool.offer(PlayerEvent.ENDED);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ExoPlayer player = this.player.players[this.index];
        if (player == null) {
            return;
        }
        // 4 is the ended state
        if (playbackState == 4) {
            // An inactive slot that reaches its end while the controller is FADING resets the
            // controller; otherwise the event is ignored.
            if (!(this.index == this.player.activeIndex)) {
                CrossfadeController crossfadeController = this.player.fadeController;
                if (crossfadeController.state == ArmingState.FADING) {
                    crossfadeController.reset();
                    return;
                }
                return;
            }
            if (!this.player.completionSent) {
                ExoPlayer playerImpl = player;
                // The ended state is read back from the player, and an empty timeline is ignored,
                // so ENDED is offered only for a loaded item. The early return skips the generic
                // position update below.
                if (playerImpl.getPlaybackState() == 4 && playerImpl.getCurrentTimeline().getWindowCount() > 0) {
                    this.player.completionSent = true;
                    // The engine no longer plays (isPrepared), so the service tells a song picked
                    // after the end apart.
                    this.player.playWhenReady = false;
                    playerImpl.setPlayWhenReady(false);
                    this.player.seeking = false;
                    this.player.updatePosition();
                    this.player.bufferPool.offer(PlayerEvent.ENDED);
                    return;
                }
            }
        }
        if (isActive()) {
            this.player.updatePosition();
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        FfmpegPlayer ffmpegPlayer = this.player;
        // Reason 1 is Player's automatic transition into the next item. Only that reason, on the
        // active slot, is handled here.
        if (isActive() && reason == 1) {
            ExoPlayer player = ffmpegPlayer.players[this.index];
            if (player == null) {
                return;
            }
            if (player.getMediaItemCount() > 0) {
                // The finished item at index 0 is removed, so the item now playing moves to index
                // 0.
                player.removeMediaItems(0, 1);
            }
            ffmpegPlayer.completionSent = false;
            CrossfadeController crossfadeController = ffmpegPlayer.fadeController;
            // An ARMED_PLAYLIST controller goes back to IDLE because the transition it armed has
            // now happened.
            if (crossfadeController.state == ArmingState.ARMED_PLAYLIST) {
                crossfadeController.pendingSong = null;
                crossfadeController.state = ArmingState.IDLE;
            }
            // lastPosition takes the pending seekTarget before seekTarget is cleared; the position
            // is then republished and SOURCE_CHANGED is offered.
            ffmpegPlayer.lastPosition = ffmpegPlayer.seekTarget;
            ffmpegPlayer.seekTarget = -1L;
            ffmpegPlayer.updatePosition();
            ffmpegPlayer.bufferPool.offer(PlayerEvent.SOURCE_CHANGED);
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        if (isActive()) {
            this.player.updatePosition();
        }
    }

    /**
     * activeIndex is read on every call, so a slot's role changes as soon as activeIndex does.
     */
    public final boolean isActive() {
        return this.index == this.player.activeIndex;
    }
}
