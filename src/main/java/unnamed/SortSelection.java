package unnamed;

import com.pelvefen.music.sort.Sort;

/** The sort a list adapter shows its rows in, and its direction. */
public final class SortSelection {
    public final Sort sort;
    public final boolean ascending;

    public SortSelection(Sort sort, boolean ascending) {
        this.sort = sort;
        this.ascending = ascending;
    }
}
