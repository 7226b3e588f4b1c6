/*
 * Immutable per-song play summary: a song path with its play count and its total played
 * milliseconds, compared by value across all three fields.
 */
package unnamed;

public final class SongPlayWindowedAggregate {
    public final String songPath;
    public final int playCount;
    public final long totalPlayedMs;

    /**
     * Parameter order is path, total milliseconds, then count, which differs from the field order.
     */
    public SongPlayWindowedAggregate(String songPath, long totalPlayedMs, int playCount) {
        this.songPath = songPath;
        this.playCount = playCount;
        this.totalPlayedMs = totalPlayedMs;
    }

    public final String getSongPath() {
        return this.songPath;
    }

    public final long getTotalPlayedMs() {
        return this.totalPlayedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SongPlayWindowedAggregate)) {
            return false;
        } else if (!MathUtils.areEqual(this.songPath, ((SongPlayWindowedAggregate) other).songPath)) {
            return false;
        } else if (this.playCount != ((SongPlayWindowedAggregate) other).playCount) {
            return false;
        } else {
            return this.totalPlayedMs == ((SongPlayWindowedAggregate) other).totalPlayedMs;
        }
    }

    @Override
    public final int hashCode() {
        // songPath must be non-null here. The hash folds in the path, then playCount through
        // HashUtils.combine, then adds Long.hashCode of totalPlayedMs, which XORs the long's high
        // and low 32 bits.
        int result = this.songPath.hashCode() * 31;
        int combined = HashUtils.combine(this.playCount, result, 31);
        return Long.hashCode(this.totalPlayedMs) + combined;
    }

    @Override
    public final String toString() {
        return "SongPlayWindowedAggregate(songPath=" + this.songPath + ", playCount=" + this.playCount + ", totalPlayedMs=" + this.totalPlayedMs + ")";
    }
}
