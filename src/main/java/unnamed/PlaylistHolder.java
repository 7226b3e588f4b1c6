package unnamed;

/**
 * A song list shown in the user's sort: result is the last state its source delivered, unsorted;
 * the value shown is that state with its songs sorted by sorter (DispatchTask kind 1 on each new
 * state, SettingsListLambda kind 5 again when the sort changes).
 */
public final class PlaylistHolder extends Action2 {
    public final ListSorter sorter;
    public Resource2 result;

    public PlaylistHolder(ListSorter sorter) {
        this.sorter = sorter;
    }
}
