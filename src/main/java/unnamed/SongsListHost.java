package unnamed;

/**
 * The app-wide object (AppComponent.songsListHost, ComponentProvider case 6) that MainActivity,
 * the backup and library settings screens and PlaylistSaveTask are handed. changes gets a value each time folders are added to or removed
 * from the blacklist (SwitchTask cases 0 and 22).
 */
public final class SongsListHost {
    public final ConnectionListener changes = new ConnectionListener();
}
