/*
 * Tests that SongsSortPreference takes its order and direction from the default shared
 * preferences, and falls back to title order when none is stored. Each test sorts the same three
 * songs, either through ListSorter.sort or through the sorter directly, and compares the resulting
 * titles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The song list is sorted by the order and direction stored in the settings. */
@RunWith(RobolectricTestRunner.class)
public class SongsSortPreferenceTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static Song song(String title, String artist, String album, int disc, int track) {
        // Title, track, disc, album and artist are given; every other argument takes its default.
        int defaults = ~(2 | 4 | 16 | 1024 | 2048);
        return new Song(0, title, track, 0, disc, 0, 0, null, 0, 0, album, artist, 0, null, null, null,
                null, null, null, null, false, 0, 0, false, null, defaults, null);
    }

    /**
     * Each element must be a Song, or the cast throws ClassCastException.
     */
    private static List<String> titles(List<?> songs) {
        List<String> titles = new ArrayList<>();
        for (Object song : songs) {
            titles.add(((Song) song).getTitle());
        }
        return titles;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Artists, titles and albums are all distinct except album X, so each sort has one possible
     * result; Alto and Bass differ only by disc on track 1.
     */
    private final List<Song> songs = Arrays.asList(
            song("Cello", "Bea", "Y", 1, 2),
            song("Alto", "Cid", "X", 2, 1),
            song("Bass", "Ann", "X", 1, 1));

    @Test
    public void storedOrderAndDirectionAreUsed() {
        // commit, unlike apply, writes before it returns, so the values are already stored when
        // the sorter is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("key_songs_sort_order_0", Sort.ARTIST_NAME.getId())
                .putBoolean("key_songs_sort_order_asc_0", false)
                .commit();
        SongsSortPreference sorter = new SongsSortPreference(context);
        // Artist descending gives Cid (Alto), Bea (Cello), Ann (Bass).
        assertEquals(Arrays.asList("Alto", "Cello", "Bass"), titles(ListSorter.sort(sorter, songs, null, 2)));
    }

    @Test
    public void unsetOrderIsByTitleAndTrackNumberBreaksTiesByDisc() {
        SongsSortPreference sorter = new SongsSortPreference(context);
        // This holds only while no order is stored, since this test writes nothing to the
        // preferences.
        assertEquals(Sort.NAME, sorter.getSort());
        assertEquals(Arrays.asList("Alto", "Bass", "Cello"), titles(ListSorter.sort(sorter, songs, null, 2)));
        // The track-number pass runs last; of the two first tracks, disc 1 comes before disc 2.
        assertEquals(Arrays.asList("Bass", "Alto", "Cello"),
                titles(sorter.sort(songs, Sort.TRACK_NUMBER, true)));
    }
}
