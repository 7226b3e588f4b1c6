/*
 * Forwards volume slider events to the music player of the service reached through the owner's
 * source, with the event chosen by switching_field. Mode 0 reports the received start value and
 * then the current volume. Every other mode reports only the current volume. The source must be a
 * ServiceStateSupplier, or the cast throws, and a null player is skipped in each case.
 */
package unnamed;

import kotlin.Unit;

public final class SliderCallback implements UnaryFunction {
    public final int switching_field;

    public final MixedTypeHolder owner;

    public SliderCallback(MixedTypeHolder mixedTypeHolder, int i) {
        this.switching_field = i;
        this.owner = mixedTypeHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Float volume = (Float) obj;
                ServiceStateSupplier serviceStateSupplier = (ServiceStateSupplier) this.owner.source;
                MusicPlayer musicPlayer = serviceStateSupplier.service.player;
                if (musicPlayer != null) {
                    musicPlayer.onVolumeStart(volume);
                }
                // The player field is read again rather than reusing the first read, and it is
                // null-checked again before use.
                MusicPlayer musicPlayer2 = serviceStateSupplier.service.player;
                if (musicPlayer2 != null) {
                    // The value sent is owner.currentVolume(), not the slider value this call
                    // received.
                    musicPlayer2.onVolumeChanged(this.owner.currentVolume());
                }
                return Unit.INSTANCE;
            case 1:
                MusicPlayer musicPlayer3 = ((ServiceStateSupplier) this.owner.source).service.player;
                if (musicPlayer3 != null) {
                    musicPlayer3.onVolumeChanged(this.owner.currentVolume());
                }
                return Unit.INSTANCE;
            default:
                MusicPlayer musicPlayer4 = ((ServiceStateSupplier) this.owner.source).service.player;
                if (musicPlayer4 != null) {
                    musicPlayer4.onVolumeChanged(this.owner.currentVolume());
                }
                return Unit.INSTANCE;
        }
    }
}
