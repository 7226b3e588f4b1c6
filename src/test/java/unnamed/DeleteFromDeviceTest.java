package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A song row's menu "delete from device" asks the system to delete it; allowed, the file is gone and the library and the
 * queue drop it. A second song deleted after it leaves too.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteFromDeviceTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void allowedDeletesRemoveTheSongsFilesAndLibraryEntries() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        SongRepository repository = SongRepository.getInstance(activity);
        List<Song> all = LibraryLoadTest.reload(repository, 3);
        Song song = all.stream().filter(s -> s.getTitle().equals("Sine C")).findFirst().get();
        PlaybackQueueControls.playSongs(all, 0);

        delete(activity, "Sine C");
        assertFalse(new File(song.getPath()).exists());
        // The app hears the media index's change once its 300 ms debounce has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> left = LibraryLoadTest.await(() -> {
            List<?> songs = (List<?>) repository.songList.getValue();
            return songs.size() == 2 ? LibraryLoadTest.titles(songs) : null;
        });
        assertEquals(Arrays.asList("Sine A", "Sine E"), left);
        // The queue drops it too, in its order.
        List<String> queued = LibraryLoadTest.await(() -> {
            List<String> titles = new ArrayList<>();
            for (QueueSong entry : PlaybackQueueControls.getQueueSongs()) titles.add(entry.getSong().getTitle());
            return titles.size() == 2 ? titles : null;
        });
        List<String> kept = new ArrayList<>();
        for (Song s : all) if (s != song) kept.add(s.getTitle());
        assertEquals(kept, queued);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("delete_songs"));

        // The songs tab, as drawn, loses a second song deleted after it.
        delete(activity, "Sine A");
        View songs = DetailScreensTest.tab(activity, R.id.songs, "Sine E");
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return LibraryTabsTest.row(songs, "Sine A") == null && LibraryTabsTest.row(songs, "Sine C") == null ? true : null;
        });
    }

    /** The song row's menu button, then the item menu's delete_from_device row; the user allows the system's confirmation. */
    private static void delete(MainActivity activity, String title) throws Exception {
        ShadowActivity.IntentSenderRequest before = shadowOf(activity).getLastIntentSenderRequest();
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, title), title).findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "delete_from_device");
        ShadowActivity.IntentSenderRequest request = LibraryLoadTest.await(() -> {
            ShadowActivity.IntentSenderRequest last = shadowOf(activity).getLastIntentSenderRequest();
            return last == before ? null : last;
        });
        // The system shows its confirmation screen, and the user allows the delete.
        request.send();
        Intent confirm = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(1, MediaProvider.allowDeleteRequest(activity, confirm));
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
    }
}
