package unnamed;

/**
 * A recent entry the search shows for a blank query: an album or artist played lately.
 */
public abstract class RecentKey extends SearchKey {
}
