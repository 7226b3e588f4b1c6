package unnamed;

import java.util.List;

/** A playlist's songs, in their new order, to be written for the playlist (or the favourites). */
public final class PlaylistRequest {
    public final int playlistId;
    public final List songs;
    public final boolean isFavorites;

    public PlaylistRequest(int playlistId, List songs, boolean isFavorites) {
        this.playlistId = playlistId;
        this.songs = songs;
        this.isFavorites = isFavorites;
    }
}
