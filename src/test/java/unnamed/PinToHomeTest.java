package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 47: the menu's "pin" pins a song or a genre to the home screen, whose pinned row shows it, and pressed again unpins it. */
@RunWith(RobolectricTestRunner.class)
public class PinToHomeTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static String pins(Database database) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT kind, `key` FROM pinned_item")) {
            return cursor.moveToFirst() ? cursor.getString(0) + ":" + cursor.getString(1) : "";
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pinTogglesTheSongsPin() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Song song = ((List<Song>) SongRepository.getInstance(activity).songList.getValue()).get(0);
        Database database = Database.Companion.getDatabase(RuntimeEnvironment.getApplication());
        String pinned = activity.getString(R.string.pinned), unpinned = activity.getString(R.string.unpinned);

        activity.menuActionHandler.onItemSelected(song, R.id.pin, activity, null, activity, activity);
        LibraryLoadTest.await(() -> pinned.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("song:" + song.getPath(), pins(database));
        String pinnedRow = activity.getString(R.string.r4);
        assertTrue(MainScreenTest.tabTexts(activity, R.id.home, pinnedRow).contains(pinnedRow));
        activity.menuActionHandler.onItemSelected(song, R.id.pin, activity, null, activity, activity);
        LibraryLoadTest.await(() -> unpinned.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("", pins(database));
    }

    /** A pinned genre is a tile of the pinned row, labelled with its song count, and a tap on it opens the genre's screen. */
    @Test
    public void pinnedGenreTileOpensTheGenre() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        activity.menuActionHandler.onItemSelected(new Genre("Jazz", new ArrayList<>()), R.id.pin, activity, null, activity, activity);
        String label = ProfileUtils.buildSubtitle(activity, SongUtils.getTrackCountLabel(activity, 2), R.string.hw).toString();
        MainScreenTest.tabTexts(activity, R.id.home, label);
        tile(activity.getWindow().getDecorView(), label).performClick();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment ? true : null);
    }

    /** Opening a genre's screen pins nothing; its toolbar's pin item pins the genre, and pressed again unpins it. */
    @Test
    public void theGenreScreensPinItemTogglesItsPin() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        Database database = Database.Companion.getDatabase(activity);
        activity.findViewById(R.id.genres).performClick();
        MainScreenTest.tabTexts(activity, R.id.genres, "Jazz");
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.genres).getView(), "Jazz").performClick();
        GenreDetailFragment genre = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment
                && PlaylistDetailTest.shown(activity).getView() != null ? (GenreDetailFragment) PlaylistDetailTest.shown(activity) : null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pins(database));
        Menu menu = ((Toolbar) genre.requireView().findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.pin, 0);
        LibraryLoadTest.await(() -> pins(database).endsWith(":Jazz") ? true : null);
        menu.performIdentifierAction(R.id.pin, 0);
        LibraryLoadTest.await(() -> pins(database).isEmpty() ? true : null);
    }

    /** The list item under view that shows text. */
    private static View tile(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tile(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
