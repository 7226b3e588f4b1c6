package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 19: a playlist's card tapped in the playlists tab opens its screen, which shows its name and lists its songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The main screen over the test songs of dir, with the service it binds. Frames come only as the clock moves
     * (the collage headers animate without end).
     */
    static MainActivity startMain(File dir) throws Exception {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = MainScreenTest.startMain(dir).get();
        LibraryLoadTest.await(() -> activity.isLoaded() ? true : null);
        return activity;
    }

    /** The screen on top of the main activity's navigation host. */
    static Fragment shown(MainActivity activity) {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void openedPlaylistListsItsSongs() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        SongRepository repository = SongRepository.getInstance(activity);
        PlaylistEditTest.createPlaylist(repository);
        // The playlist's card in the playlists tab.
        View tab = DetailScreensTest.tab(activity, com.pelvefen.music.R.id.playlists, "Road trip");
        LibraryTabsTest.clickable(tab, "Road trip").performClick();
        PlaylistDetailFragment screen = LibraryLoadTest.await(() -> shown(activity) instanceof PlaylistDetailFragment
                && ((PlaylistDetailFragment) shown(activity)).adapter.items.size() == 3 ? (PlaylistDetailFragment) shown(activity) : null);
        assertEquals("Road trip", ((BaseDetailBinding) screen.binding).titleView.getText().toString());
        assertEquals(LibraryLoadTest.titles(repository.getDatabase().songDao().getSongs()), LibraryLoadTest.titles(screen.adapter.items));
    }
}
