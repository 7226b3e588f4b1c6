package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 46: a song's menu "delete from device" asks the system to delete it; allowed, the file is gone and the library drops it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteFromDeviceTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void allowedDeleteRemovesTheSongsFileAndLibraryEntry() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        SongRepository repository = SongRepository.getInstance(activity);
        Song song = LibraryLoadTest.reload(repository, 3).stream().filter(s -> s.getTitle().equals("Sine C")).findFirst().get();

        activity.handleMenuItem(R.id.delete_from_device, Collections.singletonList(song));
        ShadowActivity.IntentSenderRequest request = LibraryLoadTest.await(() -> shadowOf(activity).getLastIntentSenderRequest());
        // The system shows its confirmation screen, and the user allows the delete.
        request.send();
        Intent confirm = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(1, MediaProvider.allowDeleteRequest(activity, confirm));
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());

        assertFalse(new File(song.getPath()).exists());
        // The app hears the media index's change once its 300 ms debounce has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> left = LibraryLoadTest.await(() -> {
            List<?> songs = (List<?>) repository.songList.getValue();
            return songs.size() == 2 ? LibraryLoadTest.titles(songs) : null;
        });
        assertEquals(Arrays.asList("Sine A", "Sine E"), left);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("delete_songs"));
    }
}
