/*
 * Immutable record of a pinned entry: a kind, a key within that kind, and the time it was pinned.
 * All three take part in equality, so re-pinning the same key at another time gives an unequal
 * item.
 */
package unnamed;

public final class PinnedItem {

    public final String kind;
    public final String key;
    public final long pinnedAt;

    /**
     * The constructor takes pinnedAt first, before kind and key, which differs from the field
     * order. Callers must pass the arguments in this order.
     */
    public PinnedItem(long pinnedAt, String kind, String key) {
        this.kind = kind;
        this.key = key;
        this.pinnedAt = pinnedAt;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getKind() {
        return this.kind;
    }

    public final long getPinnedAt() {
        return this.pinnedAt;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof PinnedItem)) {
            return false;
        }
        final PinnedItem otherItem = ((PinnedItem) that);
        if (!Intrinsics.areEqual(this.kind, otherItem.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, otherItem.key)) {
            return false;
        }
        if (this.pinnedAt != otherItem.pinnedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The kind hash is multiplied by 31 and combined with the key, then the long hash of
        // pinnedAt is added. This covers the same three fields that equals compares.
        return Long.hashCode(this.pinnedAt) + MathUtils.combineHash(this.key, this.kind.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = MathUtils.startBuilder("PinnedItem(kind=", this.kind, ", key=", this.key, ", pinnedAt=");
        return builder.append(this.pinnedAt).append(")").toString();
    }
}
