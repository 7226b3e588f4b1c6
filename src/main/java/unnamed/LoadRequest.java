package unnamed;

/** The playlist the detail screen asks to load: its id, or the favourites playlist. */
public final class LoadRequest {
    public final int playlistId;
    public final boolean isFavorite;

    public LoadRequest(int playlistId, boolean isFavorite) {
        this.playlistId = playlistId;
        this.isFavorite = isFavorite;
    }
}
