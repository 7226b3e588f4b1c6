/*
 * Click handler that steps the volume of the controller currently active on the host's
 * MediaPlayerController. id 0 lowers the volume and any other id raises it. A click does nothing
 * while no controller is active.
 */
package unnamed;

import android.view.View;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    public final int id;
    public final CastApi presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                // The controller is looked up at click time rather than stored, so clicks follow
                // any switch of the active controller.
                PlaybackController3 playbackController = ((PlayerHost) this.presenter.host).mediaPlayerController.currentPlayback;
                if (playbackController != null) {
                    playbackController.decreaseVolume();
                    break;
                }
                break;
            default:
                PlaybackController3 playbackController2 = ((PlayerHost) this.presenter.host).mediaPlayerController.currentPlayback;
                if (playbackController2 != null) {
                    playbackController2.increaseVolume();
                    break;
                }
                break;
        }
    }

    public PlayerControlClickListener2(CastApi presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }
}
