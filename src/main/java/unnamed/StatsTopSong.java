/*
 * Immutable record of a song, its play count and a cover index, with value equality over all three
 * fields.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class StatsTopSong {

    public final Song song;
    public final int plays;
    public final int coverIndex;

    public StatsTopSong(Song song, int plays, int coverIndex) {
        this.song = song;
        this.plays = plays;
        this.coverIndex = coverIndex;
    }

    @Override
    public String toString() {
        return (new StringBuilder("StatsTopSong(song=")).append(this.song).append(", plays=").append(this.plays).append(", coverIndex=").append(this.coverIndex).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The song is dereferenced directly, so it must be non-null for hashCode to work.
        int result = this.song.hashCode();
        result = result * 31 + Integer.hashCode(this.plays);
        result = result * 31 + Integer.hashCode(this.coverIndex);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatsTopSong) {
                StatsTopSong other = (StatsTopSong) o;
                // The song is compared through Intrinsics.areEqual. The two int fields must match
                // exactly.
                if (Intrinsics.areEqual(this.song, other.song) && this.plays == other.plays && this.coverIndex == other.coverIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
