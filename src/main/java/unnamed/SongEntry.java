package unnamed;

import com.pelvefen.music.models.Song;

/** A song with the id its stored similarity pairs are keyed by (SongSimilarity.similarity). */
public final class SongEntry {
    public final String id;
    public final Song song;

    public SongEntry(String id, Song song) {
        this.id = id;
        this.song = song;
    }
}
