package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelvefen.music.models.Song;

/**
 * What CrossfadeController does to the FFmpeg engine's two players: queue the next song on the
 * active one (gapless), read the time left, drop the preload or the scheduled fade trigger and
 * set both players' volumes.
 */
public final class CrossfadeHost {
    public final FfmpegPlayer host;

    public CrossfadeHost(FfmpegPlayer host) {
        this.host = host;
    }

    /** Queues [song] behind the active player's current item, so it follows without a gap. */
    public final void queueSong(Song song) {
        cancelPlaylistArm();
        host.currentPlayer().addMediaItem(MediaItem.fromUri(FfmpegPlayer.toPlayableUri(song)));
    }

    /** Where the active song ends, in ms; 0 while its length is unknown. */
    public final long getPosition() {
        long duration = host.currentPlayer().getDuration();
        return duration <= 0 ? 0L : duration;
    }

    /** Time left in the active song in ms; 0 or less while its length is unknown. */
    public final long remainingMs() {
        ExoPlayer player = host.currentPlayer();
        long duration = player.getDuration();
        return duration <= 0 ? 0L : duration - player.getCurrentPosition();
    }

    /** Stops and empties the idle player, where a crossfade's next song was loaded. */
    public final void stopCrossfade() {
        ExoPlayer idle = host.players[1 - host.activeIndex];
        if (idle != null) {
            idle.stop();
            idle.clearMediaItems();
        }
    }

    /** Cancels the message that would start the fade. */
    public final void clearScheduled() {
        if (host.pendingMessage != null) {
            host.pendingMessage.cancel();
            host.pendingMessage = null;
        }
    }

    /** Takes the queued next song off the active player. */
    public final void cancelPlaylistArm() {
        ExoPlayer player = host.currentPlayer();
        int count = player.getMediaItemCount();
        if (count > player.getCurrentMediaItemIndex() + 1) {
            player.removeMediaItems(player.getCurrentMediaItemIndex() + 1, count);
        }
    }

    /** Weights of the active and the idle player's volume. */
    public final void setVolumes(float active, float idle) {
        host.volumes[host.activeIndex] = active;
        host.volumes[1 - host.activeIndex] = idle;
        host.applyVolume();
    }

    /** Undoes whatever arming did: the trigger, a queued song and a preload. */
    public final void resetState() {
        clearScheduled();
        cancelPlaylistArm();
        stopCrossfade();
    }
}
