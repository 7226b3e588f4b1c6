/*
 * Immutable search result for a single song, identified by its id string, which drives equals,
 * hashCode and toString.
 */
package unnamed;

public final class Song2 implements SearchItem2 {

    public final String songId;

    public Song2(String songId) {
        this.songId = songId;
    }

    public final String getSongId() {
        return this.songId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Song2)) {
            return false;
        }
        final Song2 otherSong = ((Song2) that);
        if (!Intrinsics.areEqual(this.songId, otherSong.songId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both use only the song id.
        return this.songId.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Song(id=", this.songId, ")");
    }
}
