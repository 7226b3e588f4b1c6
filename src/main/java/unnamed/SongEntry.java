package unnamed;

import com.pelvefen.music.models.Song;

/** A song with the id its stored similarity pairs are keyed by (SongSimilarity.similarity). */
public final class SongEntry {
    public final String id;
    public final Song song;
    /** The row's third value (DatabaseQuery kind 4); nothing reads it yet. */
    public final Object extra;

    public SongEntry(String id, Song song, Object extra) {
        this.id = id;
        this.song = song;
        this.extra = extra;
    }
}
