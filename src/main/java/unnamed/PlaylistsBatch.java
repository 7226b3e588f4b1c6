package unnamed;

import android.net.Uri;

import java.util.List;

/** Playlists to save as files (Playlist3 each), and [mode], the folder picked for them. */
public final class PlaylistsBatch {
    public final List playlists;
    public final Uri mode;

    public PlaylistsBatch(List playlists, Uri mode) {
        this.playlists = playlists;
        this.mode = mode;
    }
}
