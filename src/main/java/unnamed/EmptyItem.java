/*
 * A search list entry for a query that matched nothing; the query alone decides equality and
 * hashing, while the key is the same for every instance.
 */
package unnamed;

/* Empty/no-match placeholder row. */

public final class EmptyItem implements SearchItem {
    public final String query;

    public EmptyItem(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((EmptyItem) other).query);
    }

    @Override
    public final int hashCode() {
        // query must be non-null here, since its hashCode is called directly.
        return this.query.hashCode();
    }

    @Override
    public final String getKey() {
        return "empty";
    }

    @Override
    public final String toString() {
        return MathUtils.concatWithString("Empty(query=", this.query, ")");
    }
}
