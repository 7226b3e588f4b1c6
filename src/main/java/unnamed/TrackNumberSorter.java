package unnamed;

import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Track-number order: by disc, then by track within the disc. Descending reverses both. The
 * sorter the callers pass has already applied the list's own sort, which this order replaces.
 */
public final class TrackNumberSorter {
    public static List<Song> sortByTrackNumber(List<Song> songs, Object sorter, Boolean ascending) {
        Comparator<Song> order = Comparator.comparingInt(Song::getDiscNumber).thenComparingInt(Song::getTrackNumber);
        if (!ascending) {
            order = order.reversed();
        }
        ArrayList<Song> sorted = new ArrayList<>(songs);
        sorted.sort(order);
        return sorted;
    }

    /**
     * The songs of an album as detail rows in track-number order. When the songs span more than
     * one disc, each disc's songs follow a separator with the disc number and its song count.
     */
    public static ArrayList sortTracks(List<Song> songs, Object sorter, Boolean ascending) {
        Map<Integer, List<Song>> discs = new LinkedHashMap<>();
        for (Song song : sortByTrackNumber(songs, sorter, ascending)) {
            discs.computeIfAbsent(song.getDiscNumber(), disc -> new ArrayList<>()).add(song);
        }
        ArrayList sections = new ArrayList();
        for (Map.Entry<Integer, List<Song>> disc : discs.entrySet()) {
            if (discs.size() > 1) {
                sections.add(new DetailSection.DiscSeparator(disc.getKey(), disc.getValue().size()));
            }
            for (Song song : disc.getValue()) {
                sections.add(new DetailSection.SongSection(song));
            }
        }
        return sections;
    }
}
