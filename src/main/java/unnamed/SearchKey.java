package unnamed;

/**
 * A suggestion of the search: an artist, album, genre, song or playlist name, or a recent query.
 * Each kind defines its own equality.
 */
public abstract class SearchKey {
}
