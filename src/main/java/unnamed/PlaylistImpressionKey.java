/*
 * Immutable key of a playlist type and a shown-at time, and two keys are equal when both fields
 * match.
 */
package unnamed;

public final class PlaylistImpressionKey {
    public final String playlistType;
    public final long shownAt;

    public PlaylistImpressionKey(String str, long j) {
        this.playlistType = str;
        this.shownAt = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistImpressionKey)) {
            return false;
        }
        final PlaylistImpressionKey o = (PlaylistImpressionKey) other;
        return Intrinsics.areEqual(this.playlistType, o.playlistType) && this.shownAt == o.shownAt;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the type hash plus the hash of shownAt, consistent with equals.
        return Long.hashCode(this.shownAt) + (this.playlistType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaylistImpressionKey(playlistType=" + this.playlistType + ", shownAt=" + this.shownAt + ")";
    }

}
