package unnamed;

import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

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
}
