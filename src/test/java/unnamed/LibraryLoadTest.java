package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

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

    /** Runs the main looper until done gives a value, for at most ten seconds. */
    static <T> T await(Supplier<T> done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The test WAV files in dir, shown by the media index, loaded by the app's repository (as a rescan does). */
    @SuppressWarnings("unchecked")
    static SongRepository loadLibrary(File dir) throws Exception {
        for (File wav : new File("/tmp/music").listFiles()) {
            Files.copy(wav.toPath(), new File(dir, wav.getName()).toPath());
        }
        System.setProperty(MediaProvider.FOLDER_PROPERTY, dir.getPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        SongRepository repository = SongRepository.getInstance(RuntimeEnvironment.getApplication());
        reload(repository, 3);
        return repository;
    }

    /** Reloads the library and waits until it holds count songs. */
    @SuppressWarnings("unchecked")
    static List<Song> reload(SongRepository repository, int count) throws Exception {
        await(() -> repository.getLoadJob() == null || !repository.getLoadJob().isActive() ? true : null);
        repository.reload(true);
        return await(() -> {
            List<Song> songs = (List<Song>) repository.songList.getValue();
            return songs != null && songs.size() == count && !repository.getLoadJob().isActive() ? songs : null;
        });
    }

    static List<String> titles(List<?> songs) {
        List<String> titles = new ArrayList<>();
        for (Object song : songs) titles.add(((Song) song).getTitle());
        Collections.sort(titles);
        return titles;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void songsOfTheFolderAreLoadedAndStored() throws Exception {
        SongRepository repository = loadLibrary(folder.getRoot());
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), titles((List<Song>) repository.songList.getValue()));
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), titles(repository.getDatabase().songDao().getSongs()));
    }
}
