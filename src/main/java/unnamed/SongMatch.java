package unnamed;

import com.pelvefen.music.models.Song;

/**
 * A song offered to the search under its normalized title, with its affinity as the boost that
 * ranks it among songs of the same title and among the suggestions.
 */
public final class SongMatch {
    public final Song song;
    public final NormalizedName normalized;
    public final int boost;

    public SongMatch(Song song, NormalizedName normalized, int boost) {
        this.song = song;
        this.normalized = normalized;
        this.boost = boost;
    }
}
