package unnamed;

import com.pelvefen.music.models.Album;

/** An album with its key (DatabaseQuery kind 5; nothing creates that kind yet). */
public final class AlbumEntry {
    public final String id;
    public final Album album;

    public AlbumEntry(String id, Album album) {
        this.id = id;
        this.album = album;
    }
}
