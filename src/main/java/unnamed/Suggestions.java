/*
 * Value holder for the suggestion rows buildResult produces in the empty load state; equality,
 * hash and text form all come from the stored list, which is kept as passed.
 */
package unnamed;

import java.util.List;

/**
 * Suggestion rows for the current query.
 */
public final class Suggestions extends SearchResultBase {
    public final Object items;

    public Suggestions(List items) {
        this.items = items;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof Suggestions)) return false;
        Suggestions other = (Suggestions) o;
        if (!items.equals(other.items)) return false;
        return true; }
    @Override public int hashCode() { return items.hashCode(); }
    @Override public String toString() { return "Suggestions(items=" + items + ")"; }
}
