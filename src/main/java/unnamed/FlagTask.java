/*
 * Runs one of two flag-driven actions on an FfmpegPlayer as a Runnable, chosen by variant. Variant
 * 0 sets the crossfade controller's playlist mode. Variant 1 restarts output volume, either at
 * zero with a ramp up to startVolume or directly at startVolume, and then republishes the session
 * id and position.
 */
package unnamed;

public final class FlagTask implements Runnable {

    /**
     * 0 selects the playlist-mode branch and 1 the volume-restart branch; any other value makes
     * run do nothing.
     */
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * The meaning of flag depends on variant: playlist mode or start with fade. (The mute kind, a
     * media3 player internal, is MuteEventTask.)
     */
    public FlagTask(Object obj, boolean z, int i) {
        this.variant = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                CrossfadeController crossfadeController = ((FfmpegPlayer) this.target).fadeController;
                crossfadeController.playlistMode = this.flag;
                // Turning playlist mode off while a playlist transition is armed also cancels that
                // arming and returns the controller to IDLE without a pending song. Turning it on
                // leaves the state untouched.
                if (!this.flag && crossfadeController.state == ArmingState.ARMED_PLAYLIST) {
                    crossfadeController.player.cancelPlaylistArm();
                    crossfadeController.pendingSong = null;
                    crossfadeController.state = ArmingState.IDLE;
                    return;
                }
                return;
            case 1:
                FfmpegPlayer ffmpegPlayer = (FfmpegPlayer) this.target;
                ffmpegPlayer.completionSent = false;
                // A fade-in happens only when flag is set and fadeDurationMs is positive; with a
                // duration of 0 the volume jumps straight to startVolume. Both branches call
                // cancelRamps first, so an older ramp is stopped before the new level is applied.
                if (this.flag && ffmpegPlayer.fadeDurationMs > 0) {
                    ffmpegPlayer.cancelRamps();
                    ffmpegPlayer.applyVolumeLevel(0.0f);
                    ffmpegPlayer.startFade();
                    // The ramp is built from startVolume and fadeDurationMs with a VolumeCallback
                    // that passes each value it receives to applyVolumeLevel, and it is kept in
                    // currentRamp.
                    RepeatingTask repeatingTask = new RepeatingTask(ffmpegPlayer.startVolume, ffmpegPlayer.fadeDurationMs, new VolumeCallback(ffmpegPlayer, 1));
                    repeatingTask.start();
                    ffmpegPlayer.currentRamp = repeatingTask;
                } else {
                    ffmpegPlayer.cancelRamps();
                    ffmpegPlayer.applyVolumeLevel(ffmpegPlayer.startVolume);
                    ffmpegPlayer.startFade();
                }
                ffmpegPlayer.publishSessionId();
                ffmpegPlayer.updatePosition();
                return;
        }
    }
}
