package unnamed;

/**
 * A playlist offered to the search under its normalized name.
 */
public final class PlaylistMatch {
    public final Playlist3 playlist;
    public final NormalizedName normalized;

    public PlaylistMatch(Playlist3 playlist, NormalizedName normalized) {
        this.playlist = playlist;
        this.normalized = normalized;
    }
}
