/*
 * Value holder for a query that produced no match; equality goes through Support3.areEqual on the
 * query, and the hash and text form come from it too.
 */
package unnamed;

/**
 * Result for a query that matched nothing.
 */
public final class NoMatch implements SearchResult2 {
    public final String query;

    public NoMatch(String query) {
        this.query = query;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof NoMatch)) return false;
        NoMatch other = (NoMatch) o;
        if (!Support3.areEqual(query, other.query)) return false;
        return true; }
    @Override public int hashCode() { return query.hashCode(); }
    @Override public String toString() { return "NoMatch(query=" + query + ")"; }
}
