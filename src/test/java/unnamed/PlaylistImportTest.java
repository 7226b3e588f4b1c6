package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.dialogs.playlist.importt.PlaylistImportViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 42: the playlist files (M3U and WPL) of a folder picked on the playlists screen become playlists of the library's songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistImportTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playlistFilesOfAFolderAreImported() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.newFolder("music"));
        File lists = folder.newFolder("lists");
        String music = new File(folder.getRoot(), "music").getPath();
        Files.writeString(new File(lists, "Road.m3u").toPath(),
                "#EXTM3U\n#EXTINF:2,Sine A\n" + music + "/Sine A.wav\n#EXTINF:2,Elsewhere\n/sdcard/Sine C.wav\nmissing.mp3\n");
        Files.writeString(new File(lists, "Night.wpl").toPath(),
                "<?wpl version=\"1.0\"?><smil><body><seq><media src=\"" + music + "/Sine E.wav\"/></seq></body></smil>");
        // The platform's MIME table and its storage provider, through which the folder picker hands out the tree.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("m3u", "audio/x-mpegurl");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("wpl", "application/vnd.ms-wpl");
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);

        // As ImportPlaylistDialog loads the picked tree through its view model (ModelProvider case 13).
        Application app = RuntimeEnvironment.getApplication();
        Database database = Database.Companion.getDatabase(app);
        PlaylistImportViewModel model = new PlaylistImportViewModel(app, new ArtistsFetchAction(app, repository, database));
        String tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, lists.getPath()).toString();
        ObservableValue result = (ObservableValue) PlaylistImports.load(tree, model.parsedUri);
        result.observeForever(value -> { });
        assertEquals(2, LibraryLoadTest.await(() -> result.getValue() instanceof SuccessState ? ((SuccessState) result.getValue()).data : null));

        Map<String, List<String>> imported = new HashMap<>();
        for (Object row : database.playlistDao().getPlaylistIds()) {
            Playlist3 playlist = (Playlist3) row;
            imported.put(playlist.name, database.playlistSongDao().getSongPaths(playlist.id));
        }
        assertEquals(List.of(music + "/Sine A.wav", music + "/Sine C.wav"), imported.get("Road"));
        assertEquals(List.of(music + "/Sine E.wav"), imported.get("Night"));
    }
}
