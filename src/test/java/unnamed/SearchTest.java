/*
 * Exercises the main screen's search. openSearch taps the main fragment's toolbar and waits for
 * the SearchFragment under that fragment to have its adapter. The tests set the input's text and
 * poll the adapter's items, which come as a SearchHeader followed by its results. One test taps a
 * result and reads the search_history table through the track search loader's database; another
 * narrows an artist query with a chip; the last recreates the activity with search open and
 * searches again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.SearchHeader;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Typing a title in the main screen's search lists its song under the songs header; opening it saves the query in the search history; query follows query, narrowed by the filter chips. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The search screen, opened by a tap on the main screen's toolbar. */
    static SearchFragment openSearch(MainActivity activity) throws InterruptedException {
        // Search lives under the main fragment's child manager, the nav host's primary fragment,
        // not under the nav host itself.
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        main.requireView().findViewById(R.id.toolbar).performClick();
        return LibraryLoadTest.await(() -> {
            SearchFragment shown = (SearchFragment) main.getChildFragmentManager().findFragmentByTag(MainFragment.SEARCH_TAG);
            // A found fragment whose adapter is still null has not built its view, so the wait
            // goes on.
            return shown != null && shown.adapter != null ? shown : null;
        });
    }

    @Test
    public void typedTitleFindsItsSongAndOpeningItSavesTheQuery() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        SearchFragment search = openSearch(activity);
        search.getSearchInput().setText("Sine C");
        List<?> items = LibraryLoadTest.await(() -> search.adapter.getItems().isEmpty() ? null : search.adapter.getItems());
        // Two items: the songs header, then the single matching song.
        assertEquals(2, items.size());
        assertEquals(R.plurals.t, ((SearchHeader) items.get(0)).getStringId());
        assertEquals("Sine C", ((Song) items.get(1)).getTitle());

        RecyclerView results = ((SearchFragmentBinding) search.binding).recyclerView;
        // Nothing lays the window out here, so each poll measures and lays out the decor view at
        // 1080 by 1920 until the RecyclerView binds a holder for position 1, the song row.
        View row = LibraryLoadTest.await(() -> {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = results.findViewHolderForAdapterPosition(1);
            return holder == null ? null : holder.itemView;
        });
        row.performClick();
        TrackSearchLoader history = search.getViewModel().searchRepository.trackSearchLoader;
        String saved = LibraryLoadTest.await(() -> {
            // The history row stores the query lowercased, "sine c", and the display text as
            // typed; joining them with "|" lets one comparison check both.
            try (Cursor cursor = history.getRepository().getOpenHelper().getReadableDatabase().query("SELECT query, display FROM search_history")) {
                return cursor.moveToFirst() ? cursor.getString(0) + "|" + cursor.getString(1) : null;
            }
        });
        assertEquals("sine c|Sine C", saved);
    }

    /** After a first query, an artist's name finds the artist, and the artists chip then leaves the artists section alone. */
    @Test
    public void secondQueryFindsTheArtistAndTheArtistsChipKeepsTheArtists() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        SearchFragment search = openSearch(activity);
        search.getSearchInput().setText("Sine C");
        // Waiting for the first query's results makes "Band" a follow-up query, not the first.
        LibraryLoadTest.await(() -> search.adapter.getItems().size() == 2 ? true : null);
        search.getSearchInput().setText("Band");
        // The results grow past two items with an artist right after the first header; the chip
        // must then cut them back to two.
        LibraryLoadTest.await(() -> search.adapter.getItems().size() > 2 && search.adapter.getItems().get(1) instanceof Artist ? true : null);
        ((SearchFragmentBinding) search.binding).searchChips.chipGroup.findViewById(R.id.chip_artists).performClick();
        // With the artists chip on, only the artists header and Band remain.
        List<?> items = LibraryLoadTest.await(() -> search.adapter.getItems().size() == 2 ? search.adapter.getItems() : null);
        assertEquals(R.plurals.f, ((SearchHeader) items.get(0)).getStringId());
        assertEquals("Band", ((Artist) items.get(1)).getActualName());
    }

    /** Search open as the activity is made again (a rotation): the screen comes back (the restored results crashed it), and the search opened again finds a typed title (the first results' watcher threw). */
    @Test
    public void searchOpenAcrossARecreationFindsTheTypedTitle() throws Exception {
        ActivityController<MainActivity> controller = MainScreenTest.startMain(folder.getRoot());
        openSearch(controller.get());
        // Recreating rebuilds the activity and its fragments from saved state, the path a rotation
        // takes.
        controller.recreate();
        SearchFragment search = openSearch(controller.get());
        search.getSearchInput().setText("Sine C");
        Song song = LibraryLoadTest.await(() -> search.adapter.getItems().size() == 2 && search.adapter.getItems().get(1) instanceof Song ? (Song) search.adapter.getItems().get(1) : null);
        assertEquals("Sine C", song.getTitle());
    }
}
