/*
 * Names three quick play sources: favorites, top tracks and all songs shuffled.
 */
package unnamed;

public enum QuickPlayType {
    FAVORITES,
    TOP_TRACKS,
    SHUFFLE_ALL
}
