/*
 * SongSource for a single song: getSongs builds its list from this song alone through
 * DensityUtils.singletonSongs, and equality, hashing and the text form all follow the song alone.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.List;

public final class OneSong implements SongSource {
    public final Song song;

    public OneSong(Song song) {
        this.song = song;
    }

    @Override
    public final List getSongs() {
        return DensityUtils.singletonSongs(this.song);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneSong)) {
            return false;
        }
        OneSong that = (OneSong) other;
        if (!Intrinsics.areEqual(this.song, that.song)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls song.hashCode directly, so song must be non-null here even though equals goes
        // through Intrinsics.areEqual.
        return this.song.hashCode();
    }

    @Override
    public final String toString() {
        return "OneSong(song=" + this.song + ")";
    }
}
