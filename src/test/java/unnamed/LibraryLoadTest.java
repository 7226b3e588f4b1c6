package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: the library is the media index's songs, stored in the database and published by the repository. */
@RunWith(RobolectricTestRunner.class)
public class LibraryLoadTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void songsOfTheFolderAreLoadedAndStored() throws Exception {
        for (File wav : new File("/tmp/music").listFiles()) {
            Files.copy(wav.toPath(), new File(folder.getRoot(), wav.getName()).toPath());
        }
        System.setProperty(MediaProvider.FOLDER_PROPERTY, folder.getRoot().getPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        SongRepository repository = SongRepository.getInstance(context);
        repository.reload(true);
        List<Song> songs = null;
        for (int i = 0; i < 200 && (songs == null || songs.size() < 3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            songs = (List<Song>) repository.songList.getValue();
        }
        List<String> titles = new ArrayList<>();
        for (Song song : songs) titles.add(song.getTitle());
        Collections.sort(titles);
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), titles);
        assertEquals(3, repository.getDatabase().songDao().getSongs().size());
    }
}
