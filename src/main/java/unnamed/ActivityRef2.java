package unnamed;

/**
 * The activity handed to the playlist menu actions (MenuActionHandler), which casts it to
 * MainActivity to save playlists as files; IPlaylistSaver extends it.
 */
public interface ActivityRef2 {
}
