package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: a playlist opened from the main screen lists its songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void openedPlaylistListsItsSongs() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        int id = PlaylistEditTest.createPlaylist(repository);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigation().navigateToPlaylist(id, false);
        PlaylistDetailAdapter adapter = LibraryLoadTest.await(() -> {
            Object screen = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            PlaylistDetailAdapter shown = screen instanceof PlaylistDetailFragment ? ((PlaylistDetailFragment) screen).adapter : null;
            return shown != null && shown.items.size() == 3 ? shown : null;
        });
        assertEquals(LibraryLoadTest.titles(repository.getDatabase().songDao().getSongs()), LibraryLoadTest.titles(adapter.items));
    }
}
