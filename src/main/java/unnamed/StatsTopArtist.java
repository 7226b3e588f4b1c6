/*
 * Immutable record of an artist name, a play count and an optional song, with value equality over
 * all three fields.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class StatsTopArtist {

    public final String name;
    public final int plays;
    public final Song coverSong;

    public StatsTopArtist(String name, int plays, Song coverSong) {
        this.name = name;
        this.plays = plays;
        this.coverSong = coverSong;
    }

    @Override
    public String toString() {
        return (new StringBuilder("StatsTopArtist(name=")).append(this.name).append(", plays=").append(this.plays).append(", coverSong=").append(this.coverSong).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The name is dereferenced directly and must be non-null. A null coverSong is allowed and
        // contributes 0 to the hash.
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.plays);
        result = result * 31 + (this.coverSong == null ? 0 : this.coverSong.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatsTopArtist) {
                StatsTopArtist other = (StatsTopArtist) o;
                // All three fields must match. The name and song are compared through
                // Intrinsics.areEqual, and plays with ==.
                if (Intrinsics.areEqual(this.name, other.name) && this.plays == other.plays && Intrinsics.areEqual(this.coverSong, other.coverSong)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
