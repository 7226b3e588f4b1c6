/*
 * Immutable pairing of an album with a play count, with value equality and a matching hashCode.
 */
package unnamed;

import com.pelvefen.music.models.Album;

public final class StatsTopAlbum {

    public final Album album;
    public final int plays;

    public StatsTopAlbum(Album album, int plays) {
        this.album = album;
        this.plays = plays;
    }

    @Override
    public String toString() {
        return (new StringBuilder("StatsTopAlbum(album=")).append(this.album).append(", plays=").append(this.plays).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The album is dereferenced directly, so a null album makes hashCode throw a
        // NullPointerException.
        int result = this.album.hashCode();
        result = result * 31 + Integer.hashCode(this.plays);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatsTopAlbum) {
                StatsTopAlbum other = (StatsTopAlbum) o;
                // Albums are compared through Intrinsics.areEqual and play counts with ==. Both
                // must match.
                if (Intrinsics.areEqual(this.album, other.album) && this.plays == other.plays) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
