package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 33: a song's title is edited in the tag editor and saved into its file; the rescanned library shows the new title. */
@RunWith(RobolectricTestRunner.class)
public class TagEditorSaveTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The main screen, bound to the service that the system creates for it. */
    static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(new Intent(app, MusicService.class)));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen of the given class once the main activity's navigation host shows it. */
    static Fragment shownScreen(MainActivity activity, Class<?> screen) throws InterruptedException {
        return LibraryLoadTest.await(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return screen.isInstance(shown) ? shown : null;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedTitleShowsAfterRescan() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        Song song = ((List<Song>) repository.songList.getValue()).stream().filter(s -> s.getTitle().equals("Sine C")).findFirst().get();
        // The files' times count in seconds: the saved file must look newer than the loaded one.
        Thread.sleep(1000);
        MainActivity activity = startMain();
        // The song's menu row "Tag editor".
        activity.getViewModel().handle(song, R.id.tag_editor);
        TagEditorFragment editor = (TagEditorFragment) shownScreen(activity, TagEditorFragment.class);
        ((EditText) editor.requireView().findViewById(R.id.title_input)).setText("Sine C live");
        // The toolbar's "save".
        ((TagEditorBinding) editor.binding).toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        LibraryLoadTest.await(() -> editor.isProcessing() ? null : true);
        assertEquals("zs", ShadowToast.getTextOfLatestToast());

        assertTrue(LibraryLoadTest.titles(LibraryLoadTest.reload(repository, 3)).contains("Sine C live"));
    }
}
