/*
 * Key for a past query string. Keys are equal only on identical query text, with case and spaces
 * counting. hashCode needs a non-null query.
 */
package unnamed;

public final class RecentQueryKey extends SearchKey {
    public final String query;

    public RecentQueryKey(String str) {
        this.query = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentQueryKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((RecentQueryKey) obj).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.joinStrings("RecentQuery(query=", this.query, ")");
    }
}
