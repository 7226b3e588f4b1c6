package unnamed;

import android.content.Intent;

import com.pelvefen.music.service.MusicService;

/**
 * Sends the playback service's state-change broadcasts (such as a favourite toggled), restricted
 * to this app's own package so only its widgets and screens receive them.
 */
public final class BroadcastSender {
    public final MusicService service;

    public BroadcastSender(MusicService service) {
        this.service = service;
    }

    public final void send(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(this.service.getPackageName());
        this.service.sendBroadcast(intent);
    }
}
