package unnamed;

import com.pelvefen.music.models.Artist;

/**
 * An artist played lately, offered as a recent entry of the search. Equal when the artists are equal.
 */
public final class ArtistQueryItem extends RecentKey {
    public final Artist artist;

    public ArtistQueryItem(Artist artist) {
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ArtistQueryItem && Intrinsics.areEqual(this.artist, ((ArtistQueryItem) obj).artist));
    }

    @Override
    public final int hashCode() {
        return this.artist.hashCode();
    }

    @Override
    public final String toString() {
        return "Artist(artist=" + this.artist + ")";
    }
}
