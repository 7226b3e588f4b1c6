package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the playlist screen's view model loads the playlist with its songs in the library. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void openedPlaylistListsItsSongs() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        int id = PlaylistEditTest.createPlaylist(repository);
        // The factory that the screen's component hands PlaylistDetailFragment (Hilt's inject).
        ScreenComponent screen = new ScreenComponent(App.instance.component, null, null);
        PlaylistDetailViewModel model = (PlaylistDetailViewModel) new PlaylistDetailViewModelFactory(
                (FactoryHolder) screen.fourthProvider.get(), id, false).create(PlaylistDetailViewModel.class);
        model.detailRepository.load(new LoadRequest(id, false));
        Playlist3 playlist = (Playlist3) LibraryLoadTest.await(() -> {
            Object state = ((ObservableValue) model.detailRepository.tempFirst).getValue();
            return state instanceof SuccessState ? ((SuccessState) state).data : null;
        });
        assertEquals("Road trip", playlist.name);
        assertEquals(LibraryLoadTest.titles(repository.getDatabase().songDao().getSongs()), LibraryLoadTest.titles(playlist.actualSongs));
    }
}
