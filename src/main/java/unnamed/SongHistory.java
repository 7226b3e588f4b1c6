package unnamed;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** The songs played since the listening cut-off, for the search screen's suggestions. */
public final class SongHistory {

    private SongHistory() {
    }

    /**
     * Each song with a play event since the cut-off, the latest play first and each song once;
     * events whose path is not in songsByPath (songs no longer in the library) are skipped.
     */
    public static List<Song> playedSince(PlayEventDao dao, Map songsByPath, ElapsedSinceCutOff cutOff) {
        Long since = cutOff.getElapsedSinceCutOff();
        List<PlayEvent> events = new ArrayList<>(dao.getEventsSince(since == null ? 0L : since));
        events.sort((a, b) -> Long.compare(b.startedAt, a.startedAt));
        LinkedHashSet<Song> songs = new LinkedHashSet<>();
        for (PlayEvent event : events) {
            Song song = (Song) songsByPath.get(event.songPath);
            if (song != null) {
                songs.add(song);
            }
        }
        return new ArrayList<>(songs);
    }
}
