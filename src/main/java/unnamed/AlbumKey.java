package unnamed;

/**
 * The detail list's footer row: a title over a text (an artist's biography, an album's notes),
 * set by the detail screens' observers once the text has loaded.
 */
public final class AlbumKey {
    public final String title;
    public final CharSequence description;

    public AlbumKey(String title, Object description) {
        this.title = title;
        this.description = (CharSequence) description;
    }
}
