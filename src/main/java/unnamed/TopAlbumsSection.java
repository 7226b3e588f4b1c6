/*
 * Builds the top-albums home section from the last 30 days of play time. Per-song totals from the
 * play event DAO go into a map keyed by song path. TopCharts turns that map and the known songs
 * into an album list. The result is scored by size and returned, or EMPTY when there are too few
 * albums.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TopAlbumsSection implements SmartPlaylistSource {
    public final PlayEventDao repository;

    public final SectionKeys sectionKey = SectionKeys.TOP_ALBUMS;
    public final HomeItems type = HomeItems.TOP_ALBUMS;
    public final int titleResId = R.string.iw;

    public TopAlbumsSection(PlayEventDao playEventDao) {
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
        long since = now - 2592000000L;

        // The cast needs the DAO to be a PlayEventDaoImpl; any other implementation fails here
        // with ClassCastException.
        List<SongPlayWindowedAggregate> topSongs =
                ((PlayEventDaoImpl) repository).getTopSongsSince(since);

        if (topSongs.isEmpty()) {
            return SectionEmpty.EMPTY;
        }

        // Sized from the row count, or 10 when that isn't known, and never below 16.
        int capacity = MapCapacityKt.mapCapacity(CollectionSizing.sizeOrDefault(topSongs, 10));
        Map<String, Long> playCountMap =
                new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        // LinkedHashMap keeps the query's row order; if a path repeats, the later row's total
        // replaces the earlier one.
        for (SongPlayWindowedAggregate row : topSongs) {
            playCountMap.put(
                    row.getSongPath(),
                    row.getTotalPlayedMs()
            );
        }

        List<Album> songs =
                TopCharts.INSTANCE.topAlbums(
                        playCountMap,
                        songMap,
                        3,
                        requestedSize
                );

        // Six albums count as full, clamped to 1, e.g. 4 albums give 0.67; fewer than 3 albums give
        // an empty section.
        float ratio = (float) songs.size() / 6;
        return (songs.size() >= 3)
                ? new ScoredValue(ratio > 1.0F ? 1.0F : ratio, songs)
                : SectionEmpty.EMPTY;
    }
}
