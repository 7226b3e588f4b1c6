package unnamed;

/** An item pinned to the home screen: an album, an artist, a song or a playlist tile. */
public interface SelectableItem {
}
