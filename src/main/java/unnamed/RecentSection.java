package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The "on repeat" row: the songs played most often in the last 14 days; fewer than three songs give no row. */
public final class RecentSection implements SmartPlaylistSource {
    public final PlayEventDao repository;

    public RecentSection(PlayEventDao playEventDao) {
        this.repository = playEventDao;
    }

    @Override
    public SectionKey getKey() {
        return SectionKeys.RECENT;
    }

    @Override
    public HomeItems getItems() {
        return HomeItems.ON_REPEAT_SONGS;
    }

    @Override
    public int getSubtitle() {
        return R.string.im;
    }

    @Override
    public SectionResult fetch(Map<String, Song> songMap, long now, int requestedSize) {
        // TopSongsQuery kind 0 ranks by play count since the cutoff.
        List<String> paths = (List<String>) MathUtils2.performBlocking(
                ((PlayEventDaoImpl) repository).db, true, false,
                new TopSongsQuery(requestedSize, 0, now - 1209600000L));
        List<Song> songs = new ArrayList<>();
        for (String path : paths) {
            Song song = songMap.get(path);
            if (song != null) {
                songs.add(song);
            }
        }
        return SmartPlaylistSource.scored(songs);
    }
}
