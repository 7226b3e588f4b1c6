package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library is the media index's songs, stored in the database and published by the repository, as soon as the index has them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryLoadTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** Runs the main looper, 50 ms of clock a step, until done gives a value, for at most twenty seconds. */
    public static <T> T await(Supplier<T> done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = done.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Writes the test songs into dir: "Sine A", "Sine C" and "Sine E", 2 s mono 16-bit WAV tones named as their titles. */
    public static void writeSongs(File dir) throws IOException {
        int rate = 22050;
        String[] titles = {"Sine A", "Sine C", "Sine E"};
        double[] hertz = {440, 523, 660};
        for (int s = 0; s < titles.length; s++) {
            ByteBuffer samples = ByteBuffer.allocate(rate * 2 * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (int t = 0; t < rate * 2; t++) samples.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz[s] * t / rate)));
            try (FileOutputStream out = new FileOutputStream(new File(dir, titles[s] + ".wav"))) {
                out.write(HttpServer.wavHeader(rate, 1, samples.capacity()));
                out.write(samples.array());
            }
        }
    }

    /** The test songs in dir, shown by the media index, loaded by the app's repository (as a rescan does). */
    @SuppressWarnings("unchecked")
    static SongRepository loadLibrary(File dir) throws Exception {
        writeSongs(dir);
        System.setProperty(MediaProvider.FOLDER_PROPERTY, dir.getPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        SongRepository repository = SongRepository.getInstance(RuntimeEnvironment.getApplication());
        reload(repository, 3);
        return repository;
    }

    /** Waits until the repository runs no load. */
    public static void awaitLoadEnd(SongRepository repository) throws InterruptedException {
        await(() -> repository.getLoadJob() == null || !repository.getLoadJob().isActive() ? true : null);
    }

    /** Reloads the library and waits until it holds count songs. */
    @SuppressWarnings("unchecked")
    public static List<Song> reload(SongRepository repository, int count) throws Exception {
        awaitLoadEnd(repository);
        repository.reload(true);
        // The load's list reaches the main looper after its job ends: the list is read once the looper ran after that end.
        return await(() -> {
            if (repository.getLoadJob().isActive()) return null;
            shadowOf(Looper.getMainLooper()).idle();
            List<Song> songs = (List<Song>) repository.songList.getValue();
            return songs != null && songs.size() == count ? songs : null;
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

    /**
     * The app's first load runs before the media index holds the folder (the app starts first, as on a device before a
     * scan); the index's change notice then reloads the library of the started main screen, with no rescan asked for.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void libraryLoadsWhenTheMediaIndexComesUpAfterTheApp() throws Exception {
        System.clearProperty(MediaProvider.FOLDER_PROPERTY);
        SongRepository repository = SongRepository.getInstance(RuntimeEnvironment.getApplication());
        // That load has left the library empty (the repository of the JVM may still hold an earlier test's songs until then).
        await(() -> repository.getLoadJob() != null && !repository.getLoadJob().isActive()
                && (repository.songList.getValue() == null || ((List<?>) repository.songList.getValue()).isEmpty()) ? true : null);
        writeSongs(folder.getRoot());
        System.setProperty(MediaProvider.FOLDER_PROPERTY, folder.getRoot().getPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = MainScreenTest.createService();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(new Intent(app, MusicService.class)));
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Song> songs = await(() -> {
            List<Song> loaded = (List<Song>) repository.songList.getValue();
            return loaded != null && loaded.size() == 3 ? loaded : null;
        });
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), titles(songs));
    }
}
