/*
 * A search list entry holding a result total; equals and hashCode use only total, and every
 * instance shares the key "count" whatever its total.
 */
package unnamed;

public final class CountItem implements SearchItem {
    public final int total;

    public CountItem(int total) {
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountItem)) {
            return false;
        }
        return total == ((CountItem) other).total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(total);
    }

    @Override
    public final String getKey() {
        // Independent of total, so two counts with different totals share this key without being
        // equal.
        return "count";
    }

    @Override
    public final String toString() {
        return MathUtils.concatWithInt("Count(total=", total, ")");
    }
}
