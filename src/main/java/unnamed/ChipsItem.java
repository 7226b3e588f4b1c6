/*
 * A search list entry carrying a list of chip labels; equality and hashing depend only on the
 * labels, and every instance reports the same key.
 */
package unnamed;

import java.util.List;

public final class ChipsItem implements SearchItem {
    public final List labels;
    /**
     * Constant for all instances and read by neither equals nor hashCode.
     */
    public final String tag = "chips:popular";

    public ChipsItem(List list) {
        this.labels = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipsItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.labels, ((ChipsItem) other).labels);
    }

    @Override
    public final int hashCode() {
        // Adds a fixed term to the labels' hash, so equal labels give equal hashes, matching
        // equals.
        return this.labels.hashCode() * 31 - 393940263;
    }

    @Override
    public final String getKey() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "Chips(labels=" + this.labels + ", tag=popular)";
    }
}
