package unnamed;

/**
 * The app-wide object (AppComponent.songsListHost, ComponentProvider case 6) that MainActivity,
 * the backup and library settings screens and PlaylistSaveTask are handed. None of them reads a
 * member of it.
 */
public final class SongsListHost {
}
