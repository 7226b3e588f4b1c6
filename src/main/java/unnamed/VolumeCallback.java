/*
 * Adapts a one-argument function to FfmpegPlayer.applyVolumeLevel. Both variants pass the Float
 * argument straight to applyVolumeLevel and return VoidResult.INSTANCE, so they behave the same.
 */
package unnamed;

public final class VolumeCallback implements UnaryFunction {
    public final int variant;
    public final FfmpegPlayer player;

    public VolumeCallback(FfmpegPlayer ffmpegPlayer, int i) {
        this.variant = i;
        this.player = ffmpegPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.player.applyVolumeLevel((Float) obj);
                return VoidResult.INSTANCE;
            default:
                this.player.applyVolumeLevel((Float) obj);
                return VoidResult.INSTANCE;
        }
    }
}
