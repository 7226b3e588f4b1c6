package unnamed;

import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.List;
import java.util.Map;

/**
 * One source of the home screen's scored rows (hidden gems, top songs, top albums, top artists):
 * its key, its row kind and title, and the row it builds from the songs by path at a given time.
 */
public interface SmartPlaylistSource {
    SectionKey getKey();

    HomeItems getItems();

    int getSubtitle();

    SectionResult fetch(Map<String, Song> songsByPath, long nowMs, int maxItems);

    /** TopSongsSection's score: ten songs count as full, fewer than three give no row. */
    static SectionResult scored(List<Song> songs) {
        float ratio = (float) songs.size() / 10;
        return (songs.size() >= 3)
                ? new ScoredValue(ratio > 1.0F ? 1.0F : ratio, songs)
                : SectionEmpty.EMPTY;
    }
}
