package unnamed;

import com.pelvefen.music.models.Album;

/**
 * An album played lately, offered as a recent entry of the search. Equal when the albums are equal.
 */
public final class AlbumQueryItem extends RecentKey {
    public final Album row;

    public AlbumQueryItem(Album album) {
        this.row = album;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AlbumQueryItem && Intrinsics.areEqual(this.row, ((AlbumQueryItem) obj).row));
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        return "Album(album=" + this.row + ")";
    }
}
