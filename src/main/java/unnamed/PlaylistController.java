package unnamed;

/**
 * The app-wide playlist controller the playlist detail screen is given (HiltPlaylistDetailFragment,
 * AppComponent.playlistControllerProvider). Its shape is a guess: no caller reads a member, so it only
 * holds the playlists' repository it acts on.
 */
public final class PlaylistController {
    public final PlaylistRepository repository;

    public PlaylistController(PlaylistRepository repository) {
        this.repository = repository;
    }
}
