/*
 * Value holder for correction rows shown when a search succeeds but returns nothing; equality uses
 * Support3.areEqual on the list, and hash and text come from it.
 */
package unnamed;

import java.util.List;

/**
 * A query that matched nothing; carries "did you mean" suggestion rows.
 */
public final class NoResults extends SearchResultBase {
    /**
     * buildResult fills this with at most five SuggestionQueryRow values, one for each distinct
     * lower-cased display text, kept in key order.
     */
    public final List didYouMean;

    public NoResults(List didYouMean) {
        this.didYouMean = didYouMean;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof NoResults)) return false;
        NoResults other = (NoResults) o;
        if (!Support3.areEqual(didYouMean, other.didYouMean)) return false;
        return true; }
    @Override public int hashCode() { return didYouMean.hashCode(); }
    @Override public String toString() { return "NoResults(didYouMean=" + didYouMean + ")"; }
}
