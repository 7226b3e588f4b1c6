package unnamed;

import java.util.List;

/**
 * Work that the loaders hand to the main thread, picked by kind: 11, the favourites loader's songs
 * out of the songs by path (SwitchTask kind 11; first the loader, second the map); 14, the songs become the genres loader's genres, each
 * with its songs in library order (first the songs, second the loader); 16, the songs added since
 * the cut-off, newest first, become the filter's state (first the filter). An empty list becomes
 * the empty state.
 */
public final class SwitchRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                new SwitchTask(first, 11, second).invoke();
                return;
            case 14:
                post((ActionBase2) second, listState(genres((List) first)));
                return;
            default: {
                CutOffSongFilter filter = (CutOffSongFilter) first;
                post(filter, listState(filter.filter((List) second)));
            }
        }
    }

    private static Resource2 listState(List items) {
        return items.isEmpty() ? EmptyState3.INSTANCE : new SuccessState(items);
    }

    private static void post(ActionBase2 loader, Resource2 state) {
        ((Action2) loader.tempFirst).setValue(state);
    }

    /** A song without split genres counts under its genre tag; one without a tag counts nowhere. */
    private static List genres(List songs) {
        return GenreRepository.groupGenres(songs);
    }
}
