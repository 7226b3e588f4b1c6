/*
 * Same forwarding as a plain volume provider, except that it uses the VolumeProvider constructor
 * that also takes a control id string. Volume steps post a VolumeRunnable with mode 1 and the
 * direction, and absolute sets use mode 0 and the level. Each request is posted to the handler of
 * the PlaybackController behind the controller's anchor holder.
 */
package unnamed;

import android.media.VolumeProvider;

public final class RemoteVolumeProviderWithId extends VolumeProvider {
    public final VolumeController controller;

    public RemoteVolumeProviderWithId(VolumeController volumeController, int volumeControl, int maxVolume, int currentVolume, String controlId) {
        // The control id is passed straight to the platform constructor along with the control
        // type, the maximum and the current volume.
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.controller = volumeController;
    }

    @Override // android.media.VolumeProvider
    public final void onAdjustVolume(int direction) {
        VolumeController volumeController = this.controller;
        PlaybackController playbackController = (PlaybackController) ((AnchorHolder) volumeController.anchorHolder).playbackController;
        playbackController.handler.post(new VolumeRunnable(volumeController, direction, 1));
    }

    @Override // android.media.VolumeProvider
    public final void onSetVolumeTo(int volumeLevel) {
        VolumeController volumeController = this.controller;
        PlaybackController playbackController = (PlaybackController) ((AnchorHolder) volumeController.anchorHolder).playbackController;
        // Posted rather than run inline, so the set takes effect later, on the handler's thread.
        playbackController.handler.post(new VolumeRunnable(volumeController, volumeLevel, 0));
    }
}
