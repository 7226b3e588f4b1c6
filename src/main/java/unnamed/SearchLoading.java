package unnamed;

/** SongAction's state while a folder scan it started is running. */
public final class SearchLoading {
    public static final SearchLoading INSTANCE = new SearchLoading();

    private SearchLoading() {
    }
}
