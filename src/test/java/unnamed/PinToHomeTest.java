package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 47: the menu's "pin" pins a song to the home screen, whose pinned row shows it, and pressed again unpins it. */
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
        assertEquals("song:" + song.getId(), pins(database));
        String pinnedRow = activity.getString(R.string.r4);
        assertTrue(MainScreenTest.tabTexts(activity, R.id.home, pinnedRow).contains(pinnedRow));
        activity.menuActionHandler.onItemSelected(song, R.id.pin, activity, null, activity, activity);
        LibraryLoadTest.await(() -> unpinned.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("", pins(database));
    }
}
