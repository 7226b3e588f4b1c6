/*
 * Stores up to ten ints by slot, with bit i of mask recording that slot i has been written;
 * getSlotSeven falls back to a fixed default while slot 7 is unwritten.
 */
package unnamed;

/* Manages a set of integer values indexed by slot number with a bitmask. */
public final class IndexedValues {
    public int mask;
    public final int[] values = new int[10];

    public final int getSlotSeven() {
        // 128 is bit 7, the written flag for slot 7.
        return (mask & 128) != 0 ? values[7] : 65535;
    }

    public final void mergeFrom(IndexedValues other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            // Only slots flagged in other's mask are copied, so unflagged slots here keep their
            // values.
            if ((other.mask & (1 << i)) != 0) {
                setSlot(i, other.values[i]);
            }
        }
    }

    public final void setSlot(int slot, int value) {
        if (slot < 0 || slot >= this.values.length) {
            return;
        }
        // Example: slot 3 ORs in 8, and bits already set stay set.
        this.mask = (1 << slot) | this.mask;
        this.values[slot] = value;
    }
}
