/*
 * SongSource backed by an Album: getSongs returns whatever the album's getSongs gives at call
 * time, and equality, hashing and the text form follow the album alone.
 */
package unnamed;

import com.pelvefen.music.models.Album;

import java.util.List;

public final class WholeAlbum implements SongSource {
    public final Album album;

    public WholeAlbum(Album album) {
        this.album = album;
    }

    @Override
    public final List getSongs() {
        return this.album.getSongs();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WholeAlbum)) {
            return false;
        }
        WholeAlbum that = (WholeAlbum) other;
        if (!Intrinsics.areEqual(this.album, that.album)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // album is dereferenced here and in getSongs, so it must be non-null.
        return this.album.hashCode();
    }

    @Override
    public final String toString() {
        return "WholeAlbum(album=" + this.album + ")";
    }
}
