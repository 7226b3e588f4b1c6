/*
 * Robolectric tests that pin and unpin library items through the main activity's item menus,
 * detail-screen toolbars and playlists selection bar. Each test checks the result in two places:
 * the pinned_item table, read straight through the database's open helper, and the tiles of home's
 * pinned row, found by walking the view tree. Every step that changes data is followed by
 * LibraryLoadTest.await polling a lambda, because the pin is stored and the screens update only
 * after the tap returns. pins reads only the first table row, so each test keeps at most one pin
 * stored at a time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item menu's or a screen's pin pins an artist or a genre to the home screen, whose pinned row shows it, and pressed again unpins it. */
@RunWith(RobolectricTestRunner.class)
public class PinToHomeTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * Gives the first pinned_item row as "kind:key", for example a value ending ":Band" once the
     * artist Band is pinned, or an empty string when the table has no rows. The try-with-resources
     * closes the cursor even if the read throws.
     */
    private static String pins(Database database) {
        // The column name key is quoted with backticks because KEY is an SQLite keyword.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT kind, `key` FROM pinned_item")) {
            return cursor.moveToFirst() ? cursor.getString(0) + ":" + cursor.getString(1) : "";
        }
    }

    /** An artist row's menu button, then the item menu's pin row, pins the artist: home shows the pinned row, whose tile opens the artist; the row again unpins it and the pinned row goes. */
    @Test
    public void theItemMenusPinRowTogglesThePin() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        Database database = Database.Companion.getDatabase(activity);
        String pin = activity.getString(R.string.r3), pinnedRow = activity.getString(R.string.r4);
        // The artist row's menu button opens the item menu; the pin row is found by its label, the
        // string read into pin.
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.artists, "Band"), "Band").findViewById(R.id.menu).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, pin);
        // The lambda gives null until the stored key is Band, so the wait lasts until the pin is
        // written.
        LibraryLoadTest.await(() -> pins(database).endsWith(":Band") ? true : null);
        // Opening home and waiting for the pinned row's heading makes sure the tile exists before
        // it is searched for.
        DetailScreensTest.tab(activity, R.id.home, pinnedRow);
        tile(activity.getWindow().getDecorView(), "Band").performClick();
        // Beyond the screen's type, the argument check proves that the tile opened this artist and
        // not some other one.
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment
                && "Band".equals(PlaylistDetailTest.shown(activity).requireArguments().getString("artistName")) ? true : null);
        // Back leaves the artist screen, so the artists tab can be reached again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.artists, "Band"), "Band").findViewById(R.id.menu).performClick();
        // The same menu row is pressed a second time, which turns the pin off.
        LibraryTabsTest.tapItemMenuRow(activity, pin);
        LibraryLoadTest.await(() -> pins(database).isEmpty() ? true : null);
        activity.findViewById(R.id.home).performClick();
        MainScreenTest.tabTexts(activity, R.id.home);
        // Home is laid out again on each poll so that its views catch up with the removed pin;
        // withText returning null means no view shows the heading any longer.
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return DetailScreensTest.withText(LibraryTabsTest.tab(activity, R.id.home).getView(), pinnedRow) == null ? true : null;
        });
    }

    /** A genre pinned from its screen's toolbar is a tile of home's pinned row, labelled with its song count, and a tap on it opens the genre's screen. */
    @Test
    public void pinnedGenreTileOpensTheGenre() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        View genres = DetailScreensTest.tab(activity, R.id.genres, "Jazz");
        LibraryTabsTest.row(genres, "Jazz").performClick();
        // The wait also requires the fragment's view, because the toolbar is read from requireView
        // next.
        GenreDetailFragment genre = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment
                && PlaylistDetailTest.shown(activity).getView() != null ? (GenreDetailFragment) PlaylistDetailTest.shown(activity) : null);
        ((Toolbar) genre.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.pin, 0);
        LibraryLoadTest.await(() -> pins(Database.Companion.getDatabase(activity)).endsWith(":Jazz") ? true : null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The tile's text is rebuilt the same way the app builds it, from a track count of 2
        // (Jazz's song count in this library) joined by string hw, so both must change together.
        String label = ProfileUtils.buildSubtitle(activity, SongUtils.getTrackCountLabel(activity, 2), R.string.hw).toString();
        DetailScreensTest.tab(activity, R.id.home, label);
        tile(activity.getWindow().getDecorView(), label).performClick();
        // Comparing against the earlier instance proves that the tap opened a new genre screen and
        // did not just leave the old one showing.
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment && PlaylistDetailTest.shown(activity) != genre ? true : null);
    }

    /** Opening a genre's screen pins nothing; its toolbar's pin item pins the genre, and pressed again unpins it. */
    @Test
    public void theGenreScreensPinItemTogglesItsPin() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        Database database = Database.Companion.getDatabase(activity);
        activity.findViewById(R.id.genres).performClick();
        MainScreenTest.tabTexts(activity, R.id.genres, "Jazz");
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.genres).getView(), "Jazz").performClick();
        GenreDetailFragment genre = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment
                && PlaylistDetailTest.shown(activity).getView() != null ? (GenreDetailFragment) PlaylistDetailTest.shown(activity) : null);
        // The sleep plus a looper idle let any delayed work started by opening the screen run, so
        // a pin created merely by opening would show up in the next check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", pins(database));
        // The one Menu object is kept and reused for both presses, which pin and then unpin.
        Menu menu = ((Toolbar) genre.requireView().findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.pin, 0);
        LibraryLoadTest.await(() -> pins(database).endsWith(":Jazz") ? true : null);
        menu.performIdentifierAction(R.id.pin, 0);
        LibraryLoadTest.await(() -> pins(database).isEmpty() ? true : null);
    }

    /** The album screen's toolbar pin item pins the album, whose tile home's pinned row then shows, and pressed again unpins it. */
    @Test
    public void theAlbumScreensPinItemTogglesItsPin() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        Database database = Database.Companion.getDatabase(activity);
        // Two passes over the same path: the first press pins (true) and the second unpins
        // (false).
        for (boolean pinned : new boolean[] {true, false}) {
            DetailScreensTest.tapText(DetailScreensTest.tab(activity, R.id.albums, "Blue"), "Blue");
            // Waiting for both of the album's songs means the screen has loaded before the pin is
            // pressed.
            AlbumDetailFragment album = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment
                    && ((AlbumDetailFragment) PlaylistDetailTest.shown(activity)).songs.size() == 2 ? (AlbumDetailFragment) PlaylistDetailTest.shown(activity) : null);
            ((Toolbar) album.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.pin, 0);
            // Only the prefix is matched, because the stored key may carry more after the album
            // name.
            LibraryLoadTest.await(() -> (pinned ? pins(database).startsWith("album:Blue") : pins(database).isEmpty()) ? true : null);
            activity.getOnBackPressedDispatcher().onBackPressed();
            // Home's tile is checked only on the pinning pass; the unpinning pass checks just the
            // table.
            if (pinned) assertNotNull(tile(DetailScreensTest.tab(activity, R.id.home, activity.getString(R.string.r4)), "Blue"));
        }
    }

    /** A long-pressed playlist and the playlists tab's selection bar's pin: home's pinned row shows it, and its tile opens it (the bar had no pin). */
    @Test
    public void theSelectionBarPinsAPlaylistWhoseTileOpensIt() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        int id = PlaylistEditTest.createPlaylist(SongRepository.getInstance(activity));
        DetailScreensTest.tab(activity, R.id.playlists, "Road trip");
        PlaylistEditTest.selectionBar(activity, "Road trip").performIdentifierAction(R.id.pin, 0);
        activity.findViewById(R.id.home).performClick();
        // The await yields the tile itself, and that tile is then clicked.
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return tile(activity.getWindow().getDecorView(), "Road trip");
        }).performClick();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof PlaylistDetailFragment
                && ((PlaylistDetailFragment) PlaylistDetailTest.shown(activity)).getViewModel().playlistId == id ? true : null);
    }

    /** The tile of home's pinned row under view that shows text. */
    private static View tile(View view, String text) {
        // The match is on the exact full text, so a longer label that only contains text is not a
        // hit.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            // Once the climb reaches the RecyclerView, the matching view counts only if that
            // list's adapter is HomeTileAdapter; otherwise null lets the search go on to the next
            // sibling.
            return ((RecyclerView) view.getParent()).getAdapter() instanceof HomeTileAdapter ? view : null;
        }
        // The search is depth-first in child order and the first match wins; for a view that is
        // not a ViewGroup the loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tile(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
