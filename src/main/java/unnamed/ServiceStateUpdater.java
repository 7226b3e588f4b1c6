/*
 * Pulls the current play state and repeat mode from the hosting MusicService and passes them to
 * applyState with a null first argument.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

/**
 * Refreshes its state from the [MusicService].
 */
public final class ServiceStateUpdater extends HeaderViews {
    public ServiceStateUpdater(MusicService service) {
        super(service);
    }

    @Override
    public void refresh() {
        MusicService s = (MusicService) this.host;
        applyState(null, s.getPlayState(), s.getRepeatMode());
    }
}
