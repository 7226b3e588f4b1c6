/*
 * Drives a crossfade through ArmingState. arm looks at the time left and lookaheadMs and then
 * takes one path: it queues the next song plainly, preloads it into the idle player, fades at
 * once, or schedules a player message for the fade point. startFade swaps FfmpegPlayer's active
 * player and runs a ProgressAnimator whose frames set both volumes through DispatchCallback kind
 * 0. reset, stop and abort each cancel that animator; reset re-arms when a song is pending, while
 * stop and abort drop it. The controller reads and writes FfmpegPlayer's players, volumes and
 * activeIndex directly, and arm does nothing until pendingSong is set.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelvefen.music.models.Song;

/**
 * Crossfades between FfmpegPlayer's two players. arm preloads the next song and schedules the
 * fade, and startFade swaps the active player and ramps the volumes; the ramp's end (perform, its
 * ProgressAnimator's end callback through DispatchLambda kind 8) resets it.
 */
public final class CrossfadeController implements Action3 {
    public final CrossfadeHost player;
    public final Function3Dispatcher scheduler;
    /**
     * Only matters when lookaheadMs is zero or less: true queues the pending song plainly, false
     * drops it.
     */
    public boolean playlistMode;
    /**
     * Fade length in media milliseconds; zero or less disables the fade in arm.
     */
    public int lookaheadMs;
    public ArmingState state = ArmingState.IDLE;
    /**
     * Song to fade into next; cleared when the fade starts, by stop and abort, and when arm
     * rejects it.
     */
    public Song pendingSong;
    public ProgressAnimator fadeTask;
    /**
     * True from preloading the next song into the idle player until startFade, stop or abort, so a
     * repeated arm skips loading it again.
     */
    public boolean fading;

    public CrossfadeController(CrossfadeHost player, Function3Dispatcher scheduler) {
        this.player = player;
        this.scheduler = scheduler;
    }

    public final void arm() {
        CrossfadeHost crossfadeHost = this.player;
        FfmpegPlayer ffmpegPlayer = (FfmpegPlayer) crossfadeHost.host;
        Song song = this.pendingSong;
        if (song == null) {
            return;
        }
        if (this.lookaheadMs <= 0) {
            if (this.playlistMode) {
                crossfadeHost.queueSong(song);
                this.state = ArmingState.ARMED_PLAYLIST;
                return;
            } else {
                this.pendingSong = null;
                this.state = ArmingState.IDLE;
                return;
            }
        }
        long jRemainingMs = crossfadeHost.remainingMs();
        // With no time left the state becomes ARMING and nothing is scheduled, so nothing happens
        // until arm runs again.
        if (jRemainingMs <= 0) {
            this.state = ArmingState.ARMING;
            return;
        }
        long j = this.lookaheadMs;
        // Too little time for a full fade: any preload is undone and the song is handed over as a
        // plain queued item. Example: 3000 ms left with lookahead 5000 takes this path.
        if (jRemainingMs <= j) {
            if (this.fading) {
                crossfadeHost.stopCrossfade();
                this.fading = false;
            }
            crossfadeHost.queueSong(song);
            this.state = ArmingState.ARMED_PLAYLIST;
            return;
        }
        if (!this.fading) {
            // An unsupported song is dropped, not queued.
            if (!ffmpegPlayer.isSupported(song)) {
                this.pendingSong = null;
                this.state = ArmingState.IDLE;
                return;
            }
            // Load the next song into the idle player, muted and not playing yet
            float[] fArr = ffmpegPlayer.volumes;
            // The idle player is the other of the two slots: activeIndex 0 gives 1, and 1 gives 0.
            int i = 1 - ffmpegPlayer.activeIndex;
            fArr[i] = 0.0f;
            ExoPlayer[] playerArr = ffmpegPlayer.players;
            ExoPlayer player = playerArr[i];
            if (player == null) {
                player = ffmpegPlayer.createPlayer(i);
                playerArr[i] = player;
            }
            player.setMediaItem(MediaItem.fromUri(FfmpegPlayer.toPlayableUri(song)), 0L);
            player.prepare();
            player.setPlayWhenReady(false);
            player.setVolume(ffmpegPlayer.currentPlayer().getVolume());
            ffmpegPlayer.startFade();
            this.fading = true;
        }
        // Position at which the fade must begin. Example: a song ending at 8000 and lookahead 5000
        // give 3000. At position 3500 the fade starts now, lasting 8000 - 3500 = 4500 ms, with a
        // minimum of 50.
        long jRemainingMs2 = crossfadeHost.getPosition() - this.lookaheadMs;
        long j2 = ffmpegPlayer.currentPlayer().getCurrentPosition();
        if (j2 >= jRemainingMs2) {
            long j3 = crossfadeHost.getPosition() - j2;
            startFade(j3 >= 50 ? j3 : 50L);
            return;
        }
        crossfadeHost.clearScheduled();
        // Schedule a message on the current player at the position where the fade has to start;
        // the trigger is delivered on the looper of ffmpeg's handler.
        FfmpegPlayer ffmpeg = ffmpegPlayer;
        ffmpeg.pendingMessage = ffmpeg.currentPlayer()
                .createMessage(new CrossfadeTrigger(this))
                .setPosition(jRemainingMs2)
                .setLooper(ffmpeg.playbackHandler.getLooper())
                .send();
        this.state = ArmingState.ARMED;
    }

    /**
     * j is the fade length in media time. Dividing by playback speed, floored at 0.05, gives
     * wall-clock ms, at least 50. Example: 4500 at speed 1.5 gives 3000, and at speed 0.01 the
     * floor gives 90000.
     */
    public final void startFade(long j) {
        CrossfadeHost crossfadeHost = this.player;
        crossfadeHost.clearScheduled();
        FfmpegPlayer ffmpegPlayer = (FfmpegPlayer) crossfadeHost.host;
        float f = ffmpegPlayer.speed;
        float f2 = f < 0.05f ? 0.05f : f;
        long j2 = (long) (j / f2);
        if (j2 < 50) {
            j2 = 50;
        }
        // The preloaded player starts playing before the swap, so it is already running when it
        // becomes the active slot.
        ExoPlayer player = ffmpegPlayer.players[1 - ffmpegPlayer.activeIndex];
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        CrossfadeHost crossfadeHost2 = this.player;
        FfmpegPlayer ffmpegPlayer2 = (FfmpegPlayer) crossfadeHost2.host;
        // Swapping activeIndex makes the preloaded player current. durationMs goes to -1, the
        // pending seekTarget becomes lastPosition before being set to -1, and updatePosition then
        // runs on that new state.
        ffmpegPlayer2.activeIndex = 1 - ffmpegPlayer2.activeIndex;
        ffmpegPlayer2.durationMs = -1L;
        ((FfmpegPlayer) crossfadeHost2.host).publishSessionId();
        FfmpegPlayer ffmpegPlayer3 = (FfmpegPlayer) this.player.host;
        ffmpegPlayer3.seeking = false;
        ffmpegPlayer3.lastPosition = ffmpegPlayer3.seekTarget;
        ffmpegPlayer3.seekTarget = -1L;
        ffmpegPlayer3.updatePosition();
        ffmpegPlayer3.bufferPool.offer(PlayerEvent.EVENT);
        // pendingSong is cleared here, so any song set during the fade is what reset later
        // re-arms.
        this.pendingSong = null;
        this.fading = false;
        this.state = ArmingState.FADING;
        ProgressAnimator progressAnimatorSchedule = (ProgressAnimator) this.scheduler.invoke(j2, new DispatchCallback(0, this), new DispatchLambda(8, this));
        // The animator is started by hand: its flags and clock are reset, it gets a first update
        // at progress 0, and its first frame is posted 10 ms later.
        progressAnimatorSchedule.running = true;
        progressAnimatorSchedule.finished = false;
        progressAnimatorSchedule.elapsedTime = 0L;
        progressAnimatorSchedule.lastTime = SystemClock.uptimeMillis();
        // 1.5707963267948966 is π/2. At progress 0, sin gives 0 and cos gives 1, and these go to
        // setVolumes through DispatchCallback kind 0 as its first and second volumes.
        progressAnimatorSchedule.updateCallback.invoke(Float.valueOf((float) Math.sin((float) (0.0f * 1.5707963267948966d))), Float.valueOf((float) Math.cos((float) (0.0f * 1.5707963267948966d))));
        progressAnimatorSchedule.handler.postDelayed(progressAnimatorSchedule.frameTask, 10L);
        this.fadeTask = progressAnimatorSchedule;
    }

    @Override
    public final void perform() {
        reset();
    }

    /**
     * Ends a fade. It cancels the animator's pending frames, stops the crossfade, restores both
     * volumes to 1 and re-arms at once if a song was set meanwhile.
     */
    public final void reset() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        CrossfadeHost crossfadeHost = this.player;
        crossfadeHost.stopCrossfade();
        crossfadeHost.setVolumes(1.0f, 1.0f);
        this.state = ArmingState.IDLE;
        if (this.pendingSong != null) {
            arm();
        }
    }

    /**
     * Cancels the animator and the scheduled trigger and drops the song. stopCrossfade runs only
     * while a preload is in progress, and the volumes are left as they are, unlike abort.
     */
    public final void stop() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        CrossfadeHost crossfadeHost = this.player;
        crossfadeHost.clearScheduled();
        if (this.state == ArmingState.ARMED_PLAYLIST) {
            crossfadeHost.cancelPlaylistArm();
        }
        if (this.fading) {
            crossfadeHost.stopCrossfade();
        }
        this.fading = false;
        this.pendingSong = null;
        this.state = ArmingState.IDLE;
    }

    /**
     * Like stop, but it stops the crossfade in any non-idle state and always restores both volumes
     * to 1.
     */
    public final void abort() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        CrossfadeHost crossfadeHost = this.player;
        crossfadeHost.clearScheduled();
        if (this.state == ArmingState.ARMED_PLAYLIST) {
            crossfadeHost.cancelPlaylistArm();
        }
        if (this.state != ArmingState.IDLE) {
            crossfadeHost.stopCrossfade();
        }
        crossfadeHost.setVolumes(1.0f, 1.0f);
        this.pendingSong = null;
        this.fading = false;
        this.state = ArmingState.IDLE;
    }
}
