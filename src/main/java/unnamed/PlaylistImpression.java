/*
 * Immutable record of one playlist impression: its type, when it was shown, whether and when it
 * was opened, and how many tracks were completed or skipped from it. Equality covers all seven
 * fields. The second constructor fills in defaults from a bit mask and always sets id to 0.
 */
package unnamed;

public final class PlaylistImpression {
    public final long id;
    public final String playlistType;
    public final long shownAt;
    public final boolean opened;
    public final Long openedAt;
    public final int tracksCompletedFromHere;
    public final int tracksSkippedFromHere;

    public PlaylistImpression(long id, String playlistType, long shownAt, boolean opened, Long openedAt, int i, int i2) {
        this.id = id;
        this.playlistType = playlistType;
        this.shownAt = shownAt;
        this.opened = opened;
        this.openedAt = openedAt;
        this.tracksCompletedFromHere = i;
        this.tracksSkippedFromHere = i2;
    }

    /**
     * Bits of i3 swap arguments for defaults: 8 sets opened to false, 16 sets openedAt to null, 32
     * sets completed to 0 and 64 sets skipped to 0. With mask 120 (8 + 16 + 32 + 64) only str and
     * j are kept. Other bits have no effect, and playlistType and shownAt are always taken as
     * given.
     */
    public PlaylistImpression(String str, long j, boolean z, Long l, int i, int i2, int i3) {
        this(0L,
                str,
                j, (i3 & 8) != 0 ? false : z,
                (i3 & 16) != 0 ? null : l,
                (i3 & 32) != 0 ? 0 : i, (i3 & 64) != 0 ? 0 : i2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistImpression)) {
            return false;
        }
        final PlaylistImpression o = (PlaylistImpression) other;
        // openedAt is a boxed Long, so areEqual compares its values and treats two nulls as equal.
        return this.id == o.id && Intrinsics.areEqual(this.playlistType, o.playlistType) && this.shownAt == o.shownAt && this.opened == o.opened && Intrinsics.areEqual(this.openedAt, o.openedAt) && this.tracksCompletedFromHere == o.tracksCompletedFromHere && this.tracksSkippedFromHere == o.tracksSkippedFromHere;
    }

    @Override
    public final int hashCode() {
        // Folds id, type, shownAt, opened, openedAt and both counts, in that order, with a
        // multiplier of 31, and a null openedAt adds 0.
        return Integer.hashCode(this.tracksSkippedFromHere) + ObfuscationHelpers.hashInt(this.tracksCompletedFromHere, (ObfuscationHelpers.hashBoolean(HashCombiner.combine(MathUtils.hashString(this.playlistType, Long.hashCode(this.id) * 31, 31), 31, this.shownAt), this.opened, 31) + (this.openedAt == null ? 0 : this.openedAt.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PlaylistImpression(id=" + this.id + ", playlistType=" + this.playlistType + ", shownAt=" + this.shownAt + ", opened=" + this.opened + ", openedAt=" + this.openedAt + ", tracksCompletedFromHere=" + this.tracksCompletedFromHere + ", tracksSkippedFromHere=" + this.tracksSkippedFromHere + ")";
    }

}
