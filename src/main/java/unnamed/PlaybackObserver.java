package unnamed;

import com.pelvefen.music.service.MusicService;

/**
 * The service's remote observer: PlayerEventHandler installs a fresh one on the service while its
 * setting is on and drops it when the setting goes off. It holds the service it watches.
 */
public final class PlaybackObserver {
    public final MusicService service;

    public PlaybackObserver(MusicService musicService) {
        this.service = musicService;
    }
}
