package unnamed;

/** The playlist file types the app imports, each by its file extension. */
public enum PlaylistFormat {
    M3U("m3u"),
    M3U8("m3u8"),
    WPL("wpl");

    private final String extension;

    PlaylistFormat(String extension) {
        this.extension = extension;
    }

    /** The file extension, as MimeTypeMap gives it. */
    public String value() {
        return this.extension;
    }
}
