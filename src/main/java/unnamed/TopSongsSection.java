/*
 * Builds the top-songs home section. It runs TopSongsQuery against the DAO's database for plays
 * since 30 days before now, with requestedSize as the first argument. The returned paths are
 * matched to the given songs, and the list is scored against 10.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TopSongsSection implements SmartPlaylistSource {
    public final PlayEventDao repository;

    public final SectionKeys sectionKey = SectionKeys.TOP_SONGS;
    public final HomeItems type = HomeItems.TOP_SONGS;
    public final int titleResId = R.string.iy;

    public TopSongsSection(PlayEventDao playEventDao) {
        this.repository = playEventDao;
    }

    @Override
    public SectionKey getKey() {
        return sectionKey;
    }

    @Override
    public HomeItems getItems() {
        return type;
    }

    @Override
    public int getSubtitle() {
        return titleResId;
    }

    @Override
    public SectionResult fetch(Map<String, Song> songMap, long now, int requestedSize) {
        // plays of the last 30 days
        long limit = now - 2592000000L;
        // The query's result is cast to a list of song paths.
        List<String> paths =
                (List<String>) MathUtils2.performBlocking(
                        ((PlayEventDaoImpl) repository).db,
                        true,
                        false,
                        new TopSongsQuery(requestedSize, 1, limit)
                );
        List<Song> songs = new ArrayList<>();
        // Paths absent from songMap are skipped, so the list can be shorter than the query's
        // result; the query order is kept.
        for (String path : paths) {
            Song song = songMap.get(path);
            if (song != null) {
                songs.add(song);
            }
        }
        // Ten songs count as full; e.g. 5 give 0.5, 12 stay at 1.0, and fewer than 3 give EMPTY.
        float ratio = (float) songs.size() / 10;
        return (songs.size() >= 3)
                ? new ScoredValue(ratio > 1.0F ? 1.0F : ratio, songs)
                : SectionEmpty.EMPTY;
    }
}
