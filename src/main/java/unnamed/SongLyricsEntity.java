/*
 * Immutable pair of a song path and its lyrics text, with value equality over both fields.
 */
package unnamed;

public final class SongLyricsEntity {
    public final String songPath;
    public final String lyrics;

    public SongLyricsEntity(String songPath, String lyrics) {
        this.songPath = songPath;
        this.lyrics = lyrics;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                (other instanceof SongLyricsEntity
                        && MathUtils.areEqual(this.songPath, ((SongLyricsEntity) other).songPath)
                        && MathUtils.areEqual(this.lyrics, ((SongLyricsEntity) other).lyrics)
        );
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so neither may be null here, even though equals
        // accepts nulls through areEqual.
        int result = songPath.hashCode();
        result = result * 31 + lyrics.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The whole lyrics string is included, however long.
        return "SongLyricsEntity(songPath=" + this.songPath + ", lyrics=" + this.lyrics + ")";
    }
}
