package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import com.pelvefen.music.models.Song;

/**
 * Crossfades between FfmpegPlayer's two players. arm preloads the next song and schedules the
 * fade, and startFade swaps the active player and ramps the volumes.
 */
public final class CrossfadeController {
    public final AutoEqAdapter player;
    public final Function3Dispatcher scheduler;
    public boolean playlistMode;
    public int lookaheadMs;
    public ArmingState state = ArmingState.IDLE;
    public Song pendingSong;
    public ProgressAnimator fadeTask;
    public boolean fading;

    public CrossfadeController(AutoEqAdapter player, Function3Dispatcher scheduler) {
        this.player = player;
        this.scheduler = scheduler;
    }

    /**
     * Does nothing without pendingSong. Ends in IDLE, ARMING, ARMED_PLAYLIST or ARMED, or in
     * FADING when the fade starts at once.
     */
    public final void arm() {
        AutoEqAdapter autoEqAdapter = this.player;
        FfmpegPlayer ffmpegPlayer = (FfmpegPlayer) autoEqAdapter.host;
        Song song = this.pendingSong;
        if (song == null) {
            return;
        }
        // A lookahead of 0 or less disables fading. Playlist mode queues the song instead;
        // otherwise the song is dropped.
        if (this.lookaheadMs <= 0) {
            if (this.playlistMode) {
                autoEqAdapter.queueSong(song);
                this.state = ArmingState.ARMED_PLAYLIST;
                return;
            } else {
                this.pendingSong = null;
                this.state = ArmingState.IDLE;
                return;
            }
        }
        long jRemainingMs = autoEqAdapter.remainingMs();
        // With no known remaining time, nothing is queued and the state waits in ARMING.
        if (jRemainingMs <= 0) {
            this.state = ArmingState.ARMING;
            return;
        }
        long j = this.lookaheadMs;
        // Too little time remains for a fade, so any preload is undone and the song is queued
        // instead.
        if (jRemainingMs <= j) {
            if (this.fading) {
                autoEqAdapter.stopCrossfade();
                this.fading = false;
            }
            autoEqAdapter.queueSong(song);
            this.state = ArmingState.ARMED_PLAYLIST;
            return;
        }
        if (!this.fading) {
            // A song the player cannot play is dropped.
            if (!ffmpegPlayer.canPlay(song)) {
                this.pendingSong = null;
                this.state = ArmingState.IDLE;
                return;
            }
            // Load the next song into the idle player, muted and not playing yet
            float[] fArr = ffmpegPlayer.volumes;
            // Index of the idle player; this assumes activeIndex is 0 or 1.
            int i = 1 - ffmpegPlayer.activeIndex;
            fArr[i] = 0.0f;
            Player[] playerArr = ffmpegPlayer.players;
            Player player = playerArr[i];
            if (player == null) {
                player = ffmpegPlayer.createPlayer(i);
                playerArr[i] = player;
            }
            MediaItem mediaItemOf = MediaItem.of(FfmpegPlayer.toPlayableUri(song));
            SeekablePlayer seekablePlayer = (SeekablePlayer) player;
            MediaSource mediaSource = MediaSourceFactory.create(mediaItemOf);
            ExoPlayerImpl implEnsureAdded = (ExoPlayerImpl) seekablePlayer;
            implEnsureAdded.verifyApplicationThread();
            implEnsureAdded.setMediaSources(implEnsureAdded.buildSource(mediaSource), true);
            seekablePlayer.setPosition(0L);
            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
            exoPlayer.pause();
            exoPlayer.setPaused(false);
            ExoPlayerImpl implEnsureAdded2 = (ExoPlayerImpl) ffmpegPlayer.createPlayer2();
            implEnsureAdded2.verifyApplicationThread();
            exoPlayer.setVolume(implEnsureAdded2.config.volume);
            ffmpegPlayer.startFade();
            this.fading = true;
        }
        // Position at which the fade must begin. Example: remaining 8000 and lookahead 5000 give
        // 3000. At position 3500 the fade starts now, lasting 8000 - 3500 = 4500 ms, with a
        // minimum of 50.
        long jRemainingMs2 = jRemainingMs - this.lookaheadMs;
        long j2 = ((ExoPlayerImpl) ffmpegPlayer.createPlayer2()).getCurrentPosition();
        if (j2 >= jRemainingMs2) {
            long j3 = jRemainingMs - j2;
            startFade(j3 >= 50 ? j3 : 50L);
            return;
        }
        // Clears any earlier scheduled message so only one fade trigger is pending.
        autoEqAdapter.clearScheduled();
        // Schedule a message on the current player at the position where the fade has to start
        Player player2 = ffmpegPlayer.createPlayer2();
        FfmpegPlayer ffmpeg = ffmpegPlayer;
        PlayerCallbackHolder playerCallbackHolder = new PlayerCallbackHolder(21, ffmpeg);
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player2;
        exoPlayerImpl.verifyApplicationThread();
        MessageHandler message = exoPlayerImpl.createMessage(playerCallbackHolder);
        int windowIndex = exoPlayerImpl.getWindowIndex();
        Timeline timeline = message.timeline;
        // A message can be configured only before it is sent; each setter step is guarded.
        Assertions.checkState(!message.sent);
        Assertions.checkArgument(jRemainingMs2 != -9223372036854775807L);
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getPeriodCount())) {
            throw new TaskCompletionException(0);
        }
        message.windowIndex = windowIndex;
        message.positionMs = jRemainingMs2;
        // The trigger is delivered on the looper of ffmpeg's handler.
        Looper looper = ffmpeg.handler.getLooper();
        Assertions.checkState(!message.sent);
        message.looper = looper;
        Assertions.checkState(!message.sent);
        message.send();
        ffmpeg.pendingMessage = message;
        this.state = ArmingState.ARMED;
    }

    /**
     * j is the fade length at 1x speed. Speed is floored at 0.05 and the result at 50 ms. Example:
     * 4000 ms at 2x gives 2000; at 0.01x it gives 80000.
     */
    public final void startFade(long j) {
        AutoEqAdapter autoEqAdapter = this.player;
        autoEqAdapter.clearScheduled();
        FfmpegPlayer ffmpegPlayer = (FfmpegPlayer) autoEqAdapter.host;
        float f = ffmpegPlayer.playbackSpeed;
        float f2 = f < 0.05f ? 0.05f : f;
        long j2 = (long) (j / f2);
        if (j2 < 50) {
            j2 = 50;
        }
        Player player = ffmpegPlayer.players[1 - ffmpegPlayer.activeIndex];
        if (player != null) {
            ((ExoPlayerImpl) player).setPaused(true);
        }
        AutoEqAdapter autoEqAdapter2 = this.player;
        FfmpegPlayer ffmpegPlayer2 = (FfmpegPlayer) autoEqAdapter2.host;
        // After the swap, the incoming song's player is the active one.
        ffmpegPlayer2.activeIndex = 1 - ffmpegPlayer2.activeIndex;
        ffmpegPlayer2.switchTime = -1L;
        ((FfmpegPlayer) autoEqAdapter2.host).publishSessionId();
        FfmpegPlayer ffmpegPlayer3 = (FfmpegPlayer) this.player.host;
        ffmpegPlayer3.pendingFade = false;
        ffmpegPlayer3.previousFadeTime = ffmpegPlayer3.fadeTime;
        ffmpegPlayer3.fadeTime = -1L;
        ffmpegPlayer3.updatePosition();
        ffmpegPlayer3.bufferPool.emit(PlayerEvent.EVENT);
        this.pendingSong = null;
        this.fading = false;
        this.state = ArmingState.FADING;
        // Volume updates go through DispatchCallback kind 0. The first pair, (0, 1), is applied at
        // once, and frames begin after 10 ms.
        ProgressAnimator progressAnimatorSchedule = (ProgressAnimator) this.scheduler.schedule(j2, new DispatchCallback(0, this), new DispatchLambda(8, this));
        progressAnimatorSchedule.running = true;
        progressAnimatorSchedule.finished = false;
        progressAnimatorSchedule.elapsedTime = 0L;
        progressAnimatorSchedule.lastTime = SystemClock.uptimeMillis();
        progressAnimatorSchedule.updateCallback.invoke(Float.valueOf((float) Math.sin((float) (0.0f * 1.5707963267948966d))), Float.valueOf((float) Math.cos((float) (0.0f * 1.5707963267948966d))));
        progressAnimatorSchedule.handler.postDelayed(progressAnimatorSchedule.frameTask, 10L);
        this.fadeTask = progressAnimatorSchedule;
    }

    /**
     * Cancels the fade, restores full volume and re-arms if a song is still pending.
     */
    public final void reset() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        AutoEqAdapter autoEqAdapter = this.player;
        autoEqAdapter.stopCrossfade();
        autoEqAdapter.setVolumes(1.0f, 1.0f);
        this.state = ArmingState.IDLE;
        if (this.pendingSong != null) {
            arm();
        }
    }

    /**
     * Unlike abort, this leaves volumes as they are and stops the crossfade only while a preload
     * is fading.
     */
    public final void stop() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        AutoEqAdapter autoEqAdapter = this.player;
        autoEqAdapter.clearScheduled();
        if (this.state == ArmingState.ARMED_PLAYLIST) {
            autoEqAdapter.cancelPlaylistArm();
        }
        if (this.fading) {
            autoEqAdapter.stopCrossfade();
        }
        this.fading = false;
        this.pendingSong = null;
        this.state = ArmingState.IDLE;
    }

    public final void abort() {
        ProgressAnimator progressAnimator = this.fadeTask;
        if (progressAnimator != null) {
            progressAnimator.running = false;
            progressAnimator.finished = false;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        this.fadeTask = null;
        AutoEqAdapter autoEqAdapter = this.player;
        autoEqAdapter.clearScheduled();
        if (this.state == ArmingState.ARMED_PLAYLIST) {
            autoEqAdapter.cancelPlaylistArm();
        }
        // Any non-IDLE state stops the crossfade, and both volumes are then restored to 1.
        if (this.state != ArmingState.IDLE) {
            autoEqAdapter.stopCrossfade();
        }
        autoEqAdapter.setVolumes(1.0f, 1.0f);
        this.pendingSong = null;
        this.fading = false;
        this.state = ArmingState.IDLE;
    }
}
