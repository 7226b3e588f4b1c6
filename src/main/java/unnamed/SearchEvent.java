package unnamed;

/** One progress event SongAction's listener received: the query, the start and the count. */
public final class SearchEvent {
    public final String query;
    public final int start;
    public final int count;

    public SearchEvent(String query, int start, int count) {
        this.query = query;
        this.start = start;
        this.count = count;
    }
}
