/*
 * Drives the playlists tab's import flow under Robolectric and checks what reaches the database
 * and the screen. importFrom registers the playlist MIME types and the storage provider, then
 * opens the main screen over a music folder. It taps the import action and answers the folder
 * picker with a tree URI for the lists folder. The tests then read each imported playlist's song
 * paths back through the DAOs, or count toasts and dismiss the dialog that a broken file leaves
 * open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The playlist files (M3U and WPL) of a folder picked from the playlists tab's speed dial become playlists of the library's songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistImportTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The playlists tab's speed dial, its import action and the folder picker's answer with the folder lists. */
    private static MainActivity importFrom(File music, File lists) throws Exception {
        // The platform's MIME table and its storage provider, through which the folder picker hands out the tree.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("m3u", "audio/x-mpegurl");
        // Both extensions get a playlist MIME type before the provider is set up and lists the
        // folder's files.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("wpl", "application/vnd.ms-wpl");
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        MainActivity activity = MainScreenTest.startMain(music).get();
        activity.findViewById(R.id.playlists).performClick();
        PlaylistEditTest.tapSpeedDial(activity, R.id.import_playlist);
        // The lambda returns null until the activity has asked for a result, and the request code
        // it carries is the one the answer must come back under.
        ShadowActivity.IntentForResult picker = LibraryLoadTest.await(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The lists folder's absolute path serves as the tree's document id under the storage
        // provider's authority.
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, lists.getPath());
        // Dispatching through the result registry reaches the launcher that opened the picker, as
        // a user's OK on this folder would, and the import starts from here.
        activity.getActivityResultRegistry().dispatchResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(tree));
        return activity;
    }

    @Test
    public void playlistFilesOfAFolderAreImported() throws Exception {
        File lists = folder.newFolder("lists");
        String music = new File(folder.getRoot(), "music").getPath();
        // Road.m3u mixes three cases: a path into the music folder, a path elsewhere whose file
        // name is Sine C.wav, and a bare name with no song. The expected list keeps the first two,
        // the second under the library's own path, and drops missing.mp3.
        Files.writeString(new File(lists, "Road.m3u").toPath(),
                "#EXTM3U\n#EXTINF:2,Sine A\n" + music + "/Sine A.wav\n#EXTINF:2,Elsewhere\n/sdcard/Sine C.wav\nmissing.mp3\n");
        Files.writeString(new File(lists, "Night.wpl").toPath(),
                "<?wpl version=\"1.0\"?><smil><body><seq><media src=\"" + music + "/Sine E.wav\"/></seq></body></smil>");
        MainActivity activity = importFrom(folder.newFolder("music"), lists);

        // Each file becomes a playlist named after the file without its extension.
        MainScreenTest.tabTexts(activity, R.id.playlists, "Road", "Night");
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("import_playlist"));
        Database database = Database.Companion.getDatabase(activity);
        Map<String, List<String>> imported = new HashMap<>();
        // Rows come back untyped, hence the cast; keying song paths by playlist name makes the row
        // order irrelevant.
        for (Object row : database.playlistDao().getPlaylistIds()) {
            Playlist3 playlist = (Playlist3) row;
            imported.put(playlist.name, database.playlistSongDao().getSongPaths(playlist.id));
        }
        assertEquals(List.of(music + "/Sine A.wav", music + "/Sine C.wav"), imported.get("Road"));
        assertEquals(List.of(music + "/Sine E.wav"), imported.get("Night"));
    }

    /** The speed dial's device playlists action opens the list of the media index's playlists (the index stand-in holds none). */
    @Test
    public void theDevicePlaylistsDialogOpens() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        activity.findViewById(R.id.playlists).performClick();
        PlaylistEditTest.tapSpeedDial(activity, R.id.external_playlist);
        // The fragment can be found before its dialog exists or shows, so the wait lasts until the
        // window is showing.
        ExternalPlaylistDialogFragment dialog = LibraryLoadTest.await(() -> {
            ExternalPlaylistDialogFragment shown = (ExternalPlaylistDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EXTERNAL PLAYLIST");
            return shown != null && shown.getDialog() != null && shown.getDialog().isShowing() ? shown : null;
        });
        assertEquals(0, dialog.binding.list.getAdapter().getCount());
    }

    /** A malformed file ends the import in one toast of its error; the dialog stays for its OK and the app runs on. */
    @Test
    public void aMalformedFileShowsItsErrorOnce() throws Exception {
        File lists = folder.newFolder("lists");
        // The document breaks off inside an attribute, so parsing the WPL fails.
        Files.writeString(new File(lists, "Broken.wpl").toPath(), "<?wpl version=\"1.0\"?><smil><body><seq><media src=");
        // Earlier toasts count too, so only the increase from this baseline is checked.
        int toasts = ShadowToast.shownToastCount();
        MainActivity activity = importFrom(folder.newFolder("music"), lists);

        // The dialog is fetched once at least two new toasts have shown; idling a further second
        // and expecting exactly two proves no third follows.
        ImportPlaylistDialog dialog = LibraryLoadTest.await(() -> ShadowToast.shownToastCount() > toasts + 1
                ? (ImportPlaylistDialog) activity.getSupportFragmentManager().findFragmentByTag("import_playlist") : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
        assertTrue(dialog.requireDialog().isShowing());
        // The positive button closes the dialog; the wait below confirms the fragment is removed
        // while the activity keeps running.
        dialog.binding.dialogButtons.getPositiveButton().performClick();
        LibraryLoadTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("import_playlist") == null ? true : null);
        assertFalse(activity.isFinishing());
    }
}
