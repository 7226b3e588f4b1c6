/*
 * Supplies one home-screen section whose key, home item and subtitle are fixed. fetch queries song
 * affinity rows with the requested size and a cutoff time, keeps the songs the library map knows,
 * and scores them.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "forgotten" row: songs with three plays at least, best affinity score first, not played in
 * the last 30 days.
 */
public final class AffinitySection implements SmartPlaylistSource {
    public final AffinityDaoBase songDao;

    public AffinitySection(AffinityDaoBase songDao) {
        this.songDao = songDao;
    }

    @Override
    public SectionKey getKey() {
        return SectionKeys.AFFINITY;
    }

    @Override
    public HomeItems getItems() {
        return HomeItems.FORGOTTEN_SONGS;
    }

    @Override
    public int getSubtitle() {
        return R.string.ia;
    }

    @Override
    public SectionResult fetch(Map<String, Song> songMap, long now, int requestedSize) {
        // Runs the query on the DAO's database. songDao must be a SongAffinityDao, or the cast
        // throws.
        List<SongAffinity> rows = (List<SongAffinity>) MathUtils2.execute(
                ((SongAffinityDao) songDao).database, true, false,
                new SelectTopAffinityQuery(3, requestedSize, now - 2592000000L));
        List<Song> songs = new ArrayList<>();
        // A row whose path is missing from songMap is skipped, so fewer songs than rows can come
        // back. The rest keep the query's order.
        for (SongAffinity row : rows) {
            Song song = songMap.get(row.getSongPath());
            if (song != null) {
                songs.add(song);
            }
        }
        return SmartPlaylistSource.scored(songs);
    }
}
