package unnamed;

import static org.junit.Assert.assertEquals;

import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.dialogs.lyrics.SetTitleAndArtistToSearchDialog;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagField;
import com.pelvefen.music.models.tag.TagLibIO;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.MetadataServer;

/**
 * Lyrics typed in the lyrics editor are saved into the song's file; the library's reload and sync store them (song_lyrics)
 * and the player shows them; the editor opens again after the save. Lyrics fetched online fill the editor, answered by the
 * metadata server replacement (stubs/java/server).
 */
@RunWith(RobolectricTestRunner.class)
public class EditLyricsSaveTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    @SuppressWarnings("unchecked")
    public void typedLyricsAreSavedAndShownAndTheEditorOpensAgain() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Song song = ((List<Song>) SongRepository.getInstance(activity).songList.getValue()).stream().filter(s -> s.getTitle().equals("Sine E")).findFirst().get();
        // The files' times count in seconds: the saved file must look newer than the loaded one.
        Thread.sleep(1000);
        // The song row's menu button in the songs tab, then its item menu's row "Edit lyrics".
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Sine E"), "Sine E").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "edit_lyrics");
        EditLyricsFragment editor = (EditLyricsFragment) TagEditorSaveTest.shownScreen(activity, EditLyricsFragment.class);
        String lyrics = "[00:00.00]Hello\n[00:01.00]World";
        ((EditText) editor.requireView().findViewById(R.id.edit_lyrics_input)).setText(lyrics);
        editor.requireView().findViewById(R.id.edit_lyrics_save).performClick();
        LibraryLoadTest.await(() -> "l8".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The editor opens again: the back key, then the row's "Edit lyrics".
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> editor.isAdded() ? null : true);
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Sine E"), "Sine E").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "edit_lyrics");
        TagEditorSaveTest.shownScreen(activity, EditLyricsFragment.class);

        // The host's media scanner, asked to scan the saved file, tells the media index's observers: the library's reload and
        // sync that the app starts then read the file's tags again and store its lyrics, which the player shows for the song.
        activity.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        LibraryLoadTest.await(() -> lyrics.equals(Database.Companion.getDatabase(activity).pathValueDao().getLyrics(song.getPath())) ? true : null);
        PlaybackQueueControls.playSongs(List.of(song), 0);
        activity.findViewById(R.id.toggle_lyrics).performClick();
        LibraryLoadTest.await(() -> {
            AnimatedLyricsView shown = activity.findViewById(R.id.synced_lyrics);
            return shown != null && shown.isShown() && shown.lines.size() == 2 ? true : null;
        });

        // Another tagger removes the lyrics from the file; after the index's notice and the library's reload, the lyrics
        // toggled off and on again show none.
        File file = new File(song.getPath());
        TagLibIO.INSTANCE.writeFields(file, Map.of(TagField.LYRICS, ""), null, false);
        file.setLastModified(file.lastModified() + 2000);
        activity.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        LibraryLoadTest.await(() -> ((List<Song>) SongRepository.getInstance(activity).songList.getValue()).stream()
                .anyMatch(s -> s.getPath().equals(song.getPath()) && s.getDateModified() == file.lastModified() / 1000) ? true : null);
        activity.findViewById(R.id.toggle_lyrics).performClick();
        activity.findViewById(R.id.toggle_lyrics).performClick();
        LibraryLoadTest.await(() -> {
            TextView shown = activity.findViewById(R.id.normal_lyrics);
            return shown.isShown() && shown.getText().toString().equals(activity.getString(R.string.no_lyrics_found)) ? true : null;
        });
    }

    @Test
    public void syncedLyricsFetchedOnlineFillTheEditor() throws Exception {
        MetadataServer server = new MetadataServer(new File("stubs/metadata/catalog.tsv"));
        System.setProperty(MetadataServer.PROPERTY, server.url());
        try {
            MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
            LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Sine E"), "Sine E").findViewById(R.id.menu_parent).performClick();
            LibraryTabsTest.tapItemMenuRow(activity, "edit_lyrics");
            EditLyricsFragment editor = (EditLyricsFragment) TagEditorSaveTest.shownScreen(activity, EditLyricsFragment.class);
            // "Fetch online", then "synced" in its menu: the search dialog, its fields edited.
            editor.requireView().findViewById(R.id.edit_lyrics_fetch).performClick();
            editor.balloon.getValue().getContentView().findViewById(R.id.synced_lyrics).performClick();
            SetTitleAndArtistToSearchDialog dialog = LibraryLoadTest.await(() -> {
                Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                return (SetTitleAndArtistToSearchDialog) host.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof SetTitleAndArtistToSearchDialog && f.getView() != null).findFirst().orElse(null);
            });
            dialog.binding.titleInput.setText("Sine E");
            dialog.binding.artistInput.setText("Tone Generator");
            dialog.binding.scaffold.getPositiveButton().performClick();
            // Kugou has no lyrics for the song in the server's texts, Netease has.
            EditText input = editor.requireView().findViewById(R.id.edit_lyrics_input);
            LibraryLoadTest.await(() -> input.getText().toString().isEmpty() ? null : true);
            assertEquals("[00:00.00]A tone rises\n[00:01.00]and fades away", input.getText().toString());
        } finally {
            System.clearProperty(MetadataServer.PROPERTY);
            server.stop();
        }
    }
}
