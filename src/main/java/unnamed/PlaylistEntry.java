package unnamed;

/**
 * One entry of a playlist file as PlaylistParser reads it: the path as the file gives it and, for
 * an M3U entry after an #EXTINF line, its title (null otherwise).
 */
public final class PlaylistEntry {
    public final String title;
    public final String path;

    public PlaylistEntry(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
