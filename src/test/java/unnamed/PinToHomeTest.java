package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 47: the menu's "pin" pins a song to the home screen, and pressed again unpins it. */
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
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        Song song = ((List<Song>) repository.songList.getValue()).get(0);
        // The activity binds the playback service, as the system would hand it over.
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, MusicService.class), service.onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        Database database = Database.Companion.getDatabase(RuntimeEnvironment.getApplication());
        String pinned = activity.getString(R.string.pinned), unpinned = activity.getString(R.string.unpinned);

        activity.menuActionHandler.onItemSelected(song, R.id.pin, activity, null, activity, activity);
        LibraryLoadTest.await(() -> pinned.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("song:" + song.getId(), pins(database));
        activity.menuActionHandler.onItemSelected(song, R.id.pin, activity, null, activity, activity);
        LibraryLoadTest.await(() -> unpinned.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("", pins(database));
    }
}
