package unnamed;

/**
 * The row MediaDiffCallback kind 11 compares: one item known by its count, the same item while
 * the count stays. No adapter creates kind 11 yet (a guess from that kind's body); CountRow is the
 * tag-merge row, an unrelated thing.
 */
public final class CountedRow {
    public final int count;

    public CountedRow(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountedRow && ((CountedRow) other).count == count;
    }

    @Override
    public int hashCode() {
        return count;
    }
}
