/*
 * Applies one audio setting to an FfmpegPlayer as a Runnable, chosen by variant. The settings are
 * playback speed, volume scale, pitch in semitones, track gain, or fade gain for any other
 * variant. Speed and pitch take effect through applyPitchAndSpeed, and the scale and both gains
 * through updateVolume. A speed change also re-arms a pending crossfade.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class VolumeTask implements Runnable {

    public final int variant;
    public final float value;
    public final FfmpegPlayer player;

    public VolumeTask(FfmpegPlayer ffmpegPlayer, float f, int i) {
        this.variant = i;
        this.player = ffmpegPlayer;
        this.value = f;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                FfmpegPlayer ffmpegPlayer = this.player;
                ffmpegPlayer.speed = this.value;
                ffmpegPlayer.applyPitchAndSpeed();
                CrossfadeController crossfadeController = ffmpegPlayer.fadeController;
                ArmingState armingState = crossfadeController.state;
                // An ARMED or ARMING crossfade with a pending song is dropped and armed again for
                // the same song after the new speed is applied. This is the same sequence SeekTask
                // uses after a seek.
                if (armingState == ArmingState.ARMED || armingState == ArmingState.ARMING) {
                    Song song = crossfadeController.pendingSong;
                    if (song != null) {
                        crossfadeController.player.resetState();
                        crossfadeController.state = ArmingState.IDLE;
                        crossfadeController.pendingSong = song;
                        crossfadeController.arm();
                    }
                }
                ffmpegPlayer.updatePosition();
                return;
            case 1:
                // Only the volume scale is clamped, to the range 0 to 1: 1.5 becomes 1.0 and -0.2
                // becomes 0.0. Speed, pitch and both gains are stored as given.
                float clamp = MathUtils2.clamp(this.value, 0.0f, 1.0f);
                FfmpegPlayer ffmpegPlayer2 = this.player;
                ffmpegPlayer2.volumeScale = clamp;
                ffmpegPlayer2.updateVolume();
                return;
            case 2:
                FfmpegPlayer ffmpegPlayer3 = this.player;
                ffmpegPlayer3.pitchSemitones = this.value;
                ffmpegPlayer3.applyPitchAndSpeed();
                return;
            case 3:
                FfmpegPlayer ffmpegPlayer4 = this.player;
                ffmpegPlayer4.trackGain = this.value;
                ffmpegPlayer4.updateVolume();
                return;
            default:
                FfmpegPlayer ffmpegPlayer5 = this.player;
                ffmpegPlayer5.fadeGain = this.value;
                ffmpegPlayer5.updateVolume();
                return;
        }
    }
}
