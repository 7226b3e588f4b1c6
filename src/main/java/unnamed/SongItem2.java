package unnamed;

import com.pelvefen.music.models.Song;

/**
 * A song suggested by the search. Equal when the songs are equal.
 */
public final class SongItem2 extends SearchKey {
    public final Song song;

    public SongItem2(Song song) {
        this.song = song;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SongItem2 && Intrinsics.areEqual(this.song, ((SongItem2) obj).song));
    }

    @Override
    public final int hashCode() {
        return this.song.hashCode();
    }

    @Override
    public final String toString() {
        return "Song(song=" + this.song + ")";
    }
}
