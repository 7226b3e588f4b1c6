/*
 * Value holder for the list buildResult builds when a search succeeds with matches; equality, hash
 * and text form come from that list alone, which is stored as passed.
 */
package unnamed;

import java.util.ArrayList;

/** Search results list. */
public final class ItemResults extends SearchResultBase {
    public final ArrayList items;

    public ItemResults(ArrayList items) {
        this.items = items;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof ItemResults)) return false;
        ItemResults other = (ItemResults) o;
        if (!items.equals(other.items)) return false;
        return true; }
    @Override public int hashCode() { return items.hashCode(); }
    @Override public String toString() { return "Results(items=" + items + ")"; }
}
