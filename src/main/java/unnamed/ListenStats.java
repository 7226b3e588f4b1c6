package unnamed;

/**
 * The listening totals the home screen's stats card shows: songs played, time listened in
 * milliseconds, plays, and the top track's title (null when there is none).
 */
public record ListenStats(long count, long duration, long plays, String label) {
}
