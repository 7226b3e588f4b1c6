/*
 * Identifies one play by song path plus start time, with value equality on both.
 */
package unnamed;

public final class PlayEventKey {

    public final String songPath;

    public final long startedAt;

    public PlayEventKey(String songPath, long startedAt) {
        this.songPath = songPath;
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayEventKey)) {
            return false;
        }
        PlayEventKey playEventKey = (PlayEventKey) obj;
        return Intrinsics.areEqual(this.songPath, playEventKey.songPath) && this.startedAt == playEventKey.startedAt;
    }

    @Override
    public int hashCode() {
        // Example: a path hashing to 10 with startedAt 5 gives 10 * 31 + 5 = 315.
        return (this.songPath.hashCode() * 31) + Long.hashCode(this.startedAt);
    }

    @Override
    public String toString() {
        return "PlayEventKey(songPath=" + this.songPath + ", startedAt=" + this.startedAt + ')';
    }
}
