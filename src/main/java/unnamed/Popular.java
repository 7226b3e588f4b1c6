/*
 * Value holder for a list of chips, compared, hashed and printed through that list; it implements
 * SearchResult2 and does not extend SearchResultBase, so buildResult cannot return it.
 */
package unnamed;

import java.util.List;

/**
 * Popular search chips.
 */
public final class Popular implements SearchResult2 {
    public final List chips;

    public Popular(List chips) {
        this.chips = chips;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof Popular)) return false;
        Popular other = (Popular) o;
        if (!Support3.areEqual(chips, other.chips)) return false;
        return true; }
    @Override public int hashCode() { return chips.hashCode(); }
    @Override public String toString() { return "Popular(chips=" + chips + ")"; }
}
