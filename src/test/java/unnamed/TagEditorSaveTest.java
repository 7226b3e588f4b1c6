package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagFields;
import com.pelvefen.music.models.tag.TagLibIO;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A song's title is edited in the tag editor and saved into its file, whose unset tags stay unset; the rescanned library shows the new title. */
@RunWith(RobolectricTestRunner.class)
public class TagEditorSaveTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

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
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        SongRepository repository = SongRepository.getInstance(activity);
        Song song = ((List<Song>) repository.songList.getValue()).stream().filter(s -> s.getTitle().equals("Sine C")).findFirst().get();
        // The files' times count in seconds: the saved file must look newer than the loaded one.
        Thread.sleep(1000);
        // The song row's menu button in the songs tab, then its item menu's row "Tag editor".
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Sine C"), "Sine C").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "tag_editor");
        TagEditorFragment editor = (TagEditorFragment) shownScreen(activity, TagEditorFragment.class);
        // The fields once the file's own tags are read into them.
        LibraryLoadTest.await(() -> editor.getJob() != null && editor.getJob().isCompleted() ? true : null);
        ((EditText) editor.requireView().findViewById(R.id.title_input)).setText("Sine C live");
        // The toolbar's "save".
        ((TagEditorBinding) editor.binding).toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        LibraryLoadTest.await(() -> editor.isProcessing() ? null : true);
        assertEquals("zs", ShadowToast.getTextOfLatestToast());

        assertTrue(LibraryLoadTest.titles(LibraryLoadTest.reload(repository, 3)).contains("Sine C live"));
        // Tags the file had not stay unset: not the library's placeholders ("Unknown Composer", "Unknown Artist").
        TagFields written = TagFields.Companion.from(TagLibIO.INSTANCE.readMetadata(song.getPath()));
        assertEquals("Sine C live", written.getTitle());
        assertNull(written.getComposer());
        assertNull(written.getArtist());
    }
}
