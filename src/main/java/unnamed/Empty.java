/*
 * List row shown when there are no results, carrying the query text that produced the empty list.
 */
package unnamed;

public final class Empty extends ListRow {

    public final String query;

    public Empty(String query) {
        this.query = query;
    }

    @Override
    public final long getId() {
        // Fixed id -4, distinct from CurrentlyActive's -2, so at most one empty row is assumed per
        // list.
        return -4L;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Empty)) {
            return false;
        }
        final Empty otherEmpty = ((Empty) that);
        if (!Intrinsics.areEqual(this.query, otherEmpty.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Empty(query=", this.query, ")");
    }
}
