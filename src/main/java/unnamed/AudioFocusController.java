/*
 * Holds state shared by a MusicService, its PlaybackHandler and focus callbacks. The focus flags
 * are volatile because AudioFocusListener in mode 0 writes focusGained from the focus callback.
 * The dispatcher is a SynchronizedLazy around a ServiceFactory2.
 */
package unnamed;

import android.media.AudioFocusRequest;

import com.pelvefen.music.service.MusicService;

public final class AudioFocusController {
    public final PlaybackHandler playerHolder;
    public final MusicService service;
    public final SynchronizedLazy dispatcher;
    public volatile boolean transientLoss;
    public volatile boolean focusGained;
    public AudioFocusRequest focusRequest;

    public AudioFocusController(PlaybackHandler handler, MusicService service) {
        this.service = service;
        this.playerHolder = handler;
        ServiceFactory2 dispatcherFactory = new ServiceFactory2(4, this);
        this.dispatcher = new SynchronizedLazy(dispatcherFactory);
    }
}
