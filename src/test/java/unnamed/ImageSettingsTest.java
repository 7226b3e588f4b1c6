/*
 * Checks that choosing "never" for metadata downloads keeps the app offline while the artist
 * screen still shows an image. A local HTTP server records every request path and answers 404, and
 * the metadata URL property points at it. The test writes a cover image next to the songs, walks
 * the settings home to the image settings page, opens the download picker and chooses "never",
 * then confirms the stored preference. It presses back until the tabs show, opens the artist
 * "Band", waits for a bitmap in the header, and finally asserts that the server recorded no
 * request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.models.MetadataDownloadOptions;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MetadataServer;

/** The image settings, as the artist screen shows them (in its own JVM: the settings land in static request options). */
@RunWith(RobolectricTestRunner.class)
public class ImageSettingsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * With "never" picked for downloads on the image settings page, the artist screen's header shows the
     * artist's image from their songs' cover, and no online service is asked for images or details.
     */
    @Test
    public void neverDownloadingAsksNoOnlineServiceAndTheArtistHeaderShowsTheSongsCover() throws Exception {
        // The server's handler runs on the server's own thread while the test reads the list on
        // its thread, hence a concurrent list.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port; backlog 0 uses the system default.
        HttpServer services = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A length of -1 sends the 404 with no body.
        services.createContext("/", exchange -> { asked.add(exchange.getRequestURI().toString()); exchange.sendResponseHeaders(404, -1); exchange.close(); });
        services.start();
        System.setProperty(MetadataServer.PROPERTY, "http://localhost:" + services.getAddress().getPort() + "/");
        try {
            // A 64×64 image saved as cover.png in the library folder gives the header a local
            // image to show.
            BufferedImage cover = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(cover, "png", new File(folder.getRoot(), "cover.png"));
            MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
            activity.navController().navigate(R.id.settings);
            LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof SettingsMainFragment ? true : null);
            // The settings home's row of the image settings page.
            ((SettingsSearchBinding) ((SettingsMainFragment) PlaylistDetailTest.shown(activity)).binding).content.getChildAt(3).performClick();
            // The page is a child fragment of the shown settings screen; it counts only once its
            // view exists.
            Fragment page = LibraryLoadTest.await(() -> {
                Fragment shown = PlaylistDetailTest.shown(activity);
                for (Fragment f : shown.getChildFragmentManager().getFragments()) if (f instanceof ImageSettingsFragment && f.getView() != null) return f;
                return null;
            });
            // The metadata download row's clickable part opens its picker.
            ArrayDeque<View> row = new ArrayDeque<>(List.of(page.requireView().findViewWithTag("pref_auto_download_metadata")));
            // Breadth-first search from the tagged row: the head is removed and its children
            // appended until the head has a click listener, which is the part that opens the
            // picker.
            while (!row.peek().hasOnClickListeners()) {
                View v = row.poll();
                for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) row.add(((ViewGroup) v).getChildAt(i));
            }
            row.peek().performClick();
            // The picker sheet is added to the page's parent fragment manager under this tag.
            Fragment sheet = LibraryLoadTest.await(() -> page.getParentFragmentManager().findFragmentByTag("OptionPickerBottomSheet"));
            // The text view showing NEVER's title is found, and parents are climbed until the view
            // that handles the click.
            View never = DetailScreensTest.withText(sheet.requireView(), activity.getString(MetadataDownloadOptions.NEVER.getTitleRes()));
            while (!never.hasOnClickListeners()) never = (View) never.getParent();
            never.performClick();
            assertEquals(MetadataDownloadOptions.NEVER, AppSettings.getInstance(activity).metadataDownloadPref.readValue());

            // Back (the picker, the page, the settings) to the tabs, and "Band" tapped in the artists tab.
            LibraryLoadTest.await(() -> {
                // Each poll presses back once until the tabs' MainFragment is shown, so the number
                // of screens to leave need not be known.
                if (PlaylistDetailTest.shown(activity) instanceof MainFragment) return true;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return null;
            });
            DetailScreensTest.tapText(DetailScreensTest.tab(activity, R.id.artists, "Band"), "Band");
            LibraryLoadTest.await(() -> {
                if (!(PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment)) return null;
                Drawable header = ((ImageView) PlaylistDetailTest.shown(activity).requireView().findViewById(R.id.image)).getDrawable();
                // The image may arrive in a TransitionDrawable; layer 1 is the incoming image.
                if (header instanceof TransitionDrawable) header = ((TransitionDrawable) header).getDrawable(1);
                // Waiting stops once the header holds a bitmap, not a placeholder of another
                // drawable type.
                return header instanceof BitmapDrawable ? true : null;
            });
            // Not even one request reached the local server.
            assertEquals(List.of(), asked);
        } finally {
            // Delay 0 stops the server without waiting for open exchanges.
            services.stop(0);
        }
    }
}
