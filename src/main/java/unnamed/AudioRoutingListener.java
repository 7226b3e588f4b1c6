/*
 * Reacts to Android audio routing changes by queuing a RoutingTask on the shared ArtworkUtils
 * executor. The task is queued only while the repository's pending slot holds a listener.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final ReleaseRepository repository;

    public AudioRoutingListener(ReleaseRepository releaseRepository) {
        this.repository = releaseRepository;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        ReleaseRepository releaseRepository = this.repository;
        // The pending field is read on the callback thread before anything is queued, so a cleared
        // slot drops the routing change entirely.
        if (((AudioRoutingListener) releaseRepository.pending) == null) {
            return;
        }
        ArtworkUtils.getExecutor().execute(new RoutingTask(releaseRepository, 5, audioRouting));
    }
}
