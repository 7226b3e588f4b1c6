/*
 * Builds the top-artists home section. Play time per song path over the last 30 days is ranked by
 * TopCharts into artist names. ArtistResolver then turns those names into artists using the song
 * map and a Context. Each step can return EMPTY: no rows, fewer than 3 names, or fewer than 3
 * resolved artists.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TopArtistsSection implements SmartPlaylistSource {

    public final PlayEventDao repository;
    public final Context context;

    public final SectionKeys sectionKey = SectionKeys.TOP_ARTISTS;
    public final HomeItems type = HomeItems.TOP_ARTISTS;
    public final int titleResId = R.string.ix;

    public TopArtistsSection(
            Context context,
            PlayEventDao repository
    ) {
        this.context = context;
        this.repository = repository;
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
    public SectionResult fetch(
            Map<String, Song> songMap,
            long now,
            int requestedSize
    ) {
        // plays of the last 30 days
        long since = now - 2592000000L;

        // The DAO must be a PlayEventDaoImpl, or this cast throws ClassCastException.
        List<SongPlayWindowedAggregate> rows =
                ((PlayEventDaoImpl) repository).getTopSongsSince(since);

        if (rows.isEmpty()) {
            return SectionEmpty.EMPTY;
        }

        // At least 16 buckets, sized from the row count or 10.
        int capacity = MapCapacityKt.mapCapacity(CollectionSizing.sizeOrDefault(rows, 10));
        Map<String, Long> playedMap =
                new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        // Insertion order follows the rows; a repeated path keeps only its last total.
        for (SongPlayWindowedAggregate row : rows) {
            playedMap.put(
                    row.getSongPath(),
                    row.getTotalPlayedMs()
            );
        }

        List<String> songs =
                TopCharts.INSTANCE.topArtists(
                        playedMap,
                        songMap,
                        3,
                        requestedSize
                );

        // At least 3 artist names are needed before resolving artists; the artist list is then checked
        // again on its own size.
        if (songs.size() < 3) {
            return SectionEmpty.EMPTY;
        }

        // The resolved list can be shorter than the names, so its own size decides the result
        // below.
        List artists =
                ArtistResolver.resolveArtists(
                        songs,
                        songMap,
                        context
                );

        // Six artists score 1.0 and more stay at 1.0; e.g. 3 artists give 0.5 and 2 give EMPTY.
        float ratio = (float) artists.size() / 6;
        return (artists.size() >= 3)
                ? new ScoredValue(ratio > 1.0F ? 1.0F : ratio, artists)
                : SectionEmpty.EMPTY;
    }
}
