package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 40 and 41: a playlist is created with songs, renamed and deleted as its dialogs do. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistEditTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static Object result(ActionBase2 task) throws Exception {
        return LibraryLoadTest.await(() -> {
            Object state = ((ObservableValue) task.tempFirst).getValue();
            return state instanceof SuccessState ? ((SuccessState) state).data : null;
        });
    }

    /** Creates "Road trip" with the library's songs, as the create dialog's save button does. */
    @SuppressWarnings("unchecked")
    static int createPlaylist(SongRepository repository) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseViewModel created = new DatabaseViewModel(app);
        created.actions.execute(new SongListParameter("Road trip", new ArrayList<>((List<Song>) repository.songList.getValue())));
        return (Integer) result(created.actions);
    }

    @Test
    public void createdPlaylistHoldsItsSongs() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        int id = createPlaylist(repository);
        Database database = Database.Companion.getDatabase(RuntimeEnvironment.getApplication());
        assertEquals("Road trip", database.playlistDao().getPlaylistById(id).name);
        assertEquals(3, database.playlistSongDao().getSongPaths(id).size());
    }

    @Test
    public void playlistIsRenamedThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Database database = Database.Companion.getDatabase(app);
        int id = (int) database.playlistDao().getOrCreateId("Road trip", false);

        RenamePlaylistViewModel rename = new RenamePlaylistViewModel(app);
        rename.update(id, "Night drive");
        result(rename.getSourceHolder());
        Playlist3 playlist = database.playlistDao().getPlaylistById(id);
        assertEquals("Night drive", playlist.name);

        DatabaseViewModel2 delete = new DatabaseViewModel2(app);
        delete.sourceHolder.execute(List.of(playlist));
        result(delete.sourceHolder);
        assertNull(database.playlistDao().getPlaylistById(id));
    }
}
