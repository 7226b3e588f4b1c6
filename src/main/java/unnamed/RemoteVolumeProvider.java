/*
 * A VolumeProvider that forwards system volume requests to a VolumeController. It posts a
 * VolumeRunnable onto the handler of the PlaybackController reached through the controller's
 * anchor holder. Relative adjustments pass the direction with mode 1, and absolute sets pass the
 * level with mode 0.
 */
package unnamed;

import android.media.VolumeProvider;

public final class RemoteVolumeProvider extends VolumeProvider {
    public final VolumeController controller;

    public RemoteVolumeProvider(VolumeController volumeController, int volumeControl, int maxVolume, int currentVolume) {
        super(volumeControl, maxVolume, currentVolume);
        this.controller = volumeController;
    }

    @Override // android.media.VolumeProvider
    public final void onAdjustVolume(int direction) {
        VolumeController volumeController = this.controller;
        PlaybackController playbackController = (PlaybackController) ((AnchorHolder) volumeController.anchorHolder).playbackController;
        // Posting moves the work onto the handler's thread; nothing here calls setCurrentVolume,
        // so the volume this provider reports is unchanged by this call.
        playbackController.handler.post(new VolumeRunnable(volumeController, direction, 1));
    }

    @Override // android.media.VolumeProvider
    public final void onSetVolumeTo(int volumeLevel) {
        VolumeController volumeController = this.controller;
        PlaybackController playbackController = (PlaybackController) ((AnchorHolder) volumeController.anchorHolder).playbackController;
        playbackController.handler.post(new VolumeRunnable(volumeController, volumeLevel, 0));
    }
}
