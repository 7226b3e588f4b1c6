package unnamed;

/** SongAction's state after its listener is reset (onReset). */
public final class SearchCleared {
    public static final SearchCleared INSTANCE = new SearchCleared();

    private SearchCleared() {
    }
}
