package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.App;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44: a song blacklisted from its menu leaves the library at the next load. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void blacklistedSongIsLeftOut() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        Song sineC = null;
        for (Song song : (List<Song>) repository.songList.getValue()) {
            if (song.getTitle().equals("Sine C")) sineC = song;
        }
        // As the song menu's "blacklist" item does (MenuActionHandler).
        PlaylistSaveTask task = App.instance.component.createRepository();
        task.save(new PathSelection(List.of(sineC.getPath()), true));
        LibraryLoadTest.await(() -> ((ObservableValue) task.tempFirst).getValue() instanceof SuccessState ? true : null);

        // The app reloads the library on the blacklist's change signal.
        List<Song> songs = LibraryLoadTest.await(() -> {
            List<Song> loaded = (List<Song>) repository.songList.getValue();
            return loaded.size() == 2 ? loaded : null;
        });
        assertEquals(List.of("Sine A", "Sine E"), LibraryLoadTest.titles(songs));
    }
}
