package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelvefen.music.service.MusicService;

/**
 * A handler on the music player's thread (ServiceStateSupplier's default kind builds it from
 * musicPlayerHandlerThread's looper), so work posted to it runs beside the player's own messages.
 */
public final class LyricsSyncHandler extends Handler {
    public final MusicService service;

    public LyricsSyncHandler(MusicService service, Looper looper) {
        super(looper);
        this.service = service;
    }
}
