package unnamed;

import com.pelvefen.music.models.Song;

/**
 * Work FfmpegPlayer posts to its playback thread: kind 14 hands the crossfade the next song (null
 * drops it), kind 15 pauses, fading out first when fades are on, then runs the service's action.
 */
public final class PrepareTask implements Runnable {
    public final FfmpegPlayer player;
    public final int kind;
    public final Object payload;

    public PrepareTask(FfmpegPlayer player, int kind, Object payload) {
        this.player = player;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        FfmpegPlayer ffmpegPlayer = this.player;
        if (kind == 14) {
            CrossfadeController controller = ffmpegPlayer.fadeController;
            // A running fade keeps going; the song is armed once it ends.
            if (controller.state != ArmingState.FADING) {
                controller.stop();
            }
            controller.pendingSong = (Song) payload;
            if (payload != null && controller.state != ArmingState.FADING) {
                controller.arm();
            }
            return;
        }
        ServicePlaybackAction action = (ServicePlaybackAction) payload;
        ffmpegPlayer.cancelRamps();
        if (ffmpegPlayer.fadeDurationMs > 0 && ffmpegPlayer.isPlaying()) {
            RepeatingTask ramp = new RepeatingTask(ffmpegPlayer.fadeGain, 0.0f, ffmpegPlayer.fadeDurationMs, new VolumeCallback(ffmpegPlayer, 0),
                    new PausedAction(ffmpegPlayer, action));
            ffmpegPlayer.nextRamp = ramp;
            ramp.start();
        } else {
            new PausedAction(ffmpegPlayer, action).invoke();
        }
    }

    /** Pauses the players, then runs the service's action on the main thread. */
    public static final class PausedAction implements Action {
        public final FfmpegPlayer player;
        public final ServicePlaybackAction action;

        public PausedAction(FfmpegPlayer player, ServicePlaybackAction action) {
            this.player = player;
            this.action = action;
        }

        @Override
        public Object invoke() {
            player.playWhenReady = false;
            player.pausePlayers();
            player.updatePosition();
            player.mainHandler.post(action::invoke);
            return kotlin.Unit.INSTANCE;
        }
    }
}
