package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.models.MediaStoreSong;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 32: lyrics typed in the lyrics editor are saved into the song's file, from which the library's scan reads them. */
@RunWith(RobolectricTestRunner.class)
public class EditLyricsSaveTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void typedLyricsAreSavedIntoTheSongFile() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        Song song = ((List<Song>) repository.songList.getValue()).stream().filter(s -> s.getTitle().equals("Sine E")).findFirst().get();
        MainActivity activity = TagEditorSaveTest.startMain();
        // The song's menu row "Edit lyrics".
        activity.getViewModel().handle(song, R.id.edit_lyrics);
        EditLyricsFragment editor = (EditLyricsFragment) TagEditorSaveTest.shownScreen(activity, EditLyricsFragment.class);
        String lyrics = "[00:00.00]Hello\n[00:01.00]World";
        ((EditText) editor.requireView().findViewById(R.id.edit_lyrics_input)).setText(lyrics);
        editor.requireView().findViewById(R.id.edit_lyrics_save).performClick();
        LibraryLoadTest.await(() -> "l8".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        MediaStoreSong indexed = new MediaStoreSongQuery().querySongs(activity).stream()
                .filter(s -> s.getPath().equals(song.getPath())).findFirst().get();
        assertEquals(lyrics, SongScanner.readSongTags(indexed).lyrics);
    }
}
