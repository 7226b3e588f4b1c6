package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.MetadataServer;

/**
 * From the tag editor, the online metadata match and the cover search, answered by
 * the metadata server replacement (stubs/java/server) on this machine. Both are premium: the test
 * marks the purchase paid, as only test code may.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineMetadataTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();
    @Rule public TestRule server = server();

    /** The metadata server replacement, running and named to the app's clients while a test runs, over the host's Wi-Fi. */
    static TestRule server() {
        return new ExternalResource() {
            private MetadataServer server;

            @Override
            protected void before() throws Exception {
                server = new MetadataServer(new File("stubs/metadata/catalog.tsv"));
                System.setProperty(MetadataServer.PROPERTY, server.url());
                // The device is on Wi-Fi, where the metadata download setting's default ("only on Wi-Fi") allows downloads.
                ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
                NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
                shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
            }

            @Override
            protected void after() {
                System.clearProperty(MetadataServer.PROPERTY);
                server.stop();
            }
        };
    }

    /** The tag editor of the test song "Sine C", premium unlocked, its artist and album cleared. */
    @SuppressWarnings("unchecked")
    private TagEditorFragment openEditor() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Song song = ((List<Song>) SongRepository.getInstance(activity).songList.getValue()).stream().filter(s -> s.getTitle().equals("Sine C")).findFirst().get();
        PremiumTest.markPaid();
        activity.getViewModel().handle(song, R.id.tag_editor);
        TagEditorFragment editor = (TagEditorFragment) TagEditorSaveTest.shownScreen(activity, TagEditorFragment.class);
        input(editor, R.id.artist_input).setText("");
        input(editor, R.id.album_input).setText("");
        return editor;
    }

    private static EditText input(TagEditorFragment editor, int id) {
        return editor.requireView().findViewById(id);
    }

    @Test
    public void chosenMatchFillsTheFields() throws Exception {
        TagEditorFragment editor = openEditor();
        editor.requireView().findViewById(R.id.btn_download_tags).performClick();
        MusicFragment sheet = LibraryLoadTest.await(() -> (MusicFragment) editor.getParentFragmentManager().findFragmentByTag("MetadataSourceSheet"));
        // The title "Sine C" is in two recordings of the server's catalog, each found on iTunes and MusicBrainz.
        MetadataSourceSheetViewModel.State state = LibraryLoadTest.await(() -> sheet.getViewModel().getState().getValue().getPhase() == Phase.Results ? sheet.getViewModel().getState().getValue() : null);
        assertEquals(List.of("Oscillator Choir", "Oscillator Choir", "Tone Generator", "Tone Generator"),
                state.getCandidates().stream().map(c -> c.getMatch().getArtist()).sorted().collect(Collectors.toList()));

        RecyclerView list = sheet.getBinding().recycler;
        View row = LibraryLoadTest.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView child = (TextView) list.getChildAt(i);
                if (child.getText().toString().contains("Oscillator Choir\nPure Waves\niTunes")) return child;
            }
            return null;
        });
        row.performClick();
        sheet.getButtonBinding().btnRight.performClick();

        LibraryLoadTest.await(() -> input(editor, R.id.album_input).getText().toString().equals("Pure Waves") ? true : null);
        assertEquals("Oscillator Choir", input(editor, R.id.artist_input).getText().toString());
        assertEquals("1998", input(editor, R.id.year_input).getText().toString());
        assertEquals("7", input(editor, R.id.track_input).getText().toString());
        assertEquals("Ambient", input(editor, R.id.genre_input).getText().toString());
    }

    @Test
    public void chosenCoverBecomesTheArtwork() throws Exception {
        TagEditorFragment editor = openEditor();
        input(editor, R.id.album_input).setText("Pure Waves");
        editor.requireView().findViewById(R.id.fetch_cover).performClick();
        CoverPickerDialog picker = LibraryLoadTest.await(() -> (CoverPickerDialog) editor.getChildFragmentManager().findFragmentByTag("AlbumArtPickerBottomSheet"));
        // Deezer's and iTunes' album of that name, the first one chosen.
        List<CoverCandidate> covers = LibraryLoadTest.await(() -> picker.adapter == null || picker.adapter.differ.getCurrentList().isEmpty() ? null : picker.adapter.differ.getCurrentList());
        assertEquals(List.of("Deezer", "iTunes"), covers.stream().map(c -> c.source).collect(Collectors.toList()));
        assertTrue(picker.getButtons().use.isEnabled());

        picker.getButtons().use.performClick();
        ReplaceArtwork artwork = LibraryLoadTest.await(() -> editor.getViewModel().repository.getValue() instanceof ReplaceArtwork ? (ReplaceArtwork) editor.getViewModel().repository.getValue() : null);
        // The release's cover, blue in the server's catalog, fetched into a file.
        Uri uri = artwork.uri;
        assertEquals(0xFF1565C0, ImageIO.read(new File(uri.getPath())).getRGB(0, 0));
    }
}
