package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Song;

/**
 * A library row that DatabaseQuery kinds 4-6 turn into an entry: first is its key (the id
 * similarity pairs are keyed by), second the song, third the song entry's extra value and fourth
 * the album. No file creates those kinds yet, so the types follow SongEntry(id, song).
 */
public final class Input {
    public final String first;
    public final Song second;
    public final Object third;
    public final Album fourth;

    public Input(String first, Song second, Object third, Album fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
