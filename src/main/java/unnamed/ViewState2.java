package unnamed;

/**
 * What the Cast device picker ({@link PlaylistView}) shows: the search spinner, the found devices,
 * or the line saying none was found.
 */
public enum ViewState2 {
    LOADING,
    DEVICES,
    EMPTY
}
