package unnamed;

/**
 * What a sorted library list view model hands out (LazyViewModelInit 0): the live data its
 * loader posts to, the storage its sort preference is kept in, and its sorter.
 */
public final class SortedListState {
    public final Action2 source;
    public final MediaRepository storage;
    public final ListSorter sorter;

    public SortedListState(Action2 source, MediaRepository storage, ListSorter sorter) {
        this.source = source;
        this.storage = storage;
        this.sorter = sorter;
    }
}
