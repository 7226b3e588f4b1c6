/*
 * Value holder for an icon id with a title and an optional subtitle resource id. equals and
 * hashCode compare all three, and toString always reports the title as null.
 */
package unnamed;

public final class EmptyState {
    public final int iconId;
    public final Integer subtitleRes;
    public final Integer titleRes;

    public EmptyState(int iconId, Integer titleRes, Integer subtitleRes, int i) {
        // Bit 4 of i discards the given subtitleRes; the two-argument constructor passes 4, and
        // other bits are ignored.
        if ((i & 4) != 0) {
            subtitleRes = null;
        }
        this.iconId = iconId;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    /** An empty state with no subtitle. */
    public EmptyState(int iconId, Integer titleRes) {
        this(iconId, titleRes, null, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        EmptyState emptyState = (EmptyState) obj;
        // titleRes is dereferenced here and in hashCode, so it must not be null; subtitleRes may
        // be null.
        return this.iconId == emptyState.iconId && this.titleRes.equals(emptyState.titleRes) && Intrinsics.areEqual(this.subtitleRes, emptyState.subtitleRes);
    }

    @Override
    public final int hashCode() {
        // Example: iconId 1, titleRes 2 and no subtitle give (2 + 31) * 31 = 1023, then 1023 * 31
        // = 31713.
        int iHashCode = (this.titleRes.hashCode() + (Integer.hashCode(this.iconId) * 31)) * 31;
        Integer num = this.subtitleRes;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "EmptyState(iconId=" + this.iconId + ", titleRes=" + this.titleRes + ", subtitleRes=" + this.subtitleRes + ", title=null)";
    }
}
