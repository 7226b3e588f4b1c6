package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Glide's model of a collage cover made from a list of songs (a playlist's or a genre's): the id
 * that names its cached file, and the songs whose covers it is made of.
 */
public final class TrackListTransform {
    public final int playlistId;
    public final List songs;

    public TrackListTransform(int playlistId, List songs) {
        this.playlistId = playlistId;
        this.songs = songs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackListTransform)) {
            return false;
        }
        TrackListTransform that = (TrackListTransform) other;
        return this.playlistId == that.playlistId && Objects.equals(this.songs, that.songs);
    }

    @Override
    public int hashCode() {
        return this.playlistId * 31 + Objects.hashCode(this.songs);
    }
}
