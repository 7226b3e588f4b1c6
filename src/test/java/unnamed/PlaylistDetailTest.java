package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvefen.music.R;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** A playlist's card tapped in the playlists tab opens its screen, which shows its name and lists its songs; also the playlist export from that screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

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

    /** Creates "Road trip" with the library's songs and opens it by its card in the playlists tab. */
    private static PlaylistDetailFragment openRoadTrip(MainActivity activity) throws Exception {
        PlaylistEditTest.createPlaylist(SongRepository.getInstance(activity));
        View tab = DetailScreensTest.tab(activity, R.id.playlists, "Road trip");
        LibraryTabsTest.clickable(tab, "Road trip").performClick();
        return LibraryLoadTest.await(() -> shown(activity) instanceof PlaylistDetailFragment
                && ((PlaylistDetailFragment) shown(activity)).adapter.items.size() == 3 ? (PlaylistDetailFragment) shown(activity) : null);
    }

    /**
     * Long presses the row of "Sine C" on screen, taps its selection bar's save_as_file and answers the system's folder
     * picker with a new folder "exported": the text of the file name.m3u written there.
     */
    static String saveSelection(MainActivity activity, Fragment screen, MenuSelectionController bar, TemporaryFolder folder, String name) throws Exception {
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return LibraryTabsTest.row(screen.requireView(), "Sine C");
        }).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        File out = folder.newFolder("exported");
        // The start's permission request is left out.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) continue;
        bar.callback.getToolbar().getMenu().performIdentifierAction(R.id.save_as_file, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, out.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        File saved = new File(out, name + ".m3u");
        return LibraryLoadTest.await(() -> {
            try {
                return saved.length() > 0 ? new String(Files.readAllBytes(saved.toPath())) : null;
            } catch (IOException e) {
                return null;
            }
        });
    }

    /** A finger put on view, moved by dx and dy over the list in ten steps and lifted. */
    private static void drag(MainActivity activity, RecyclerView list, View view, float dx, float dy) {
        Rect r = new Rect();
        view.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, r.centerX() + dx * i / 10, r.centerY() + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            MainScreenTest.layOut(activity);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, r.centerX() + dx, r.centerY() + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The paths of songs, in their order. */
    private static List<String> paths(List<?> songs) {
        List<String> paths = new ArrayList<>();
        for (Object song : songs) paths.add(((Song) song).getPath());
        return paths;
    }

    /** The titles of the song rows the list shows, top to bottom, once laid out. */
    private static List<String> shownTitles(MainActivity activity, RecyclerView list) {
        MainScreenTest.layOut(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row instanceof ElevatingIconPresenter) titles.add(((TrackItemBinding) ((ElevatingIconPresenter) row).binding).titleView.getText().toString().split("  ")[0]);
        }
        return titles;
    }

    /**
     * The first row dragged by its handle below the second, then the third row swiped away: the stored
     * playlist and the rows shown follow (neither did anything; then the row above the swiped one left the screen).
     * The window is layOut's size (the default one lays out only the first row between the gesture's frames), and the
     * dragged row is left alone: nothing draws here, so its ended drag stays in ItemTouchHelper and a touch resumes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void rowsReorderByTheirHandleAndLeaveByASwipe() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        PlaylistDetailFragment screen = openRoadTrip(activity);
        RecyclerView list = ((BaseDetailBinding) screen.binding).list;
        List<Object> order = new ArrayList<Object>(screen.adapter.items);
        order.add(1, order.remove(0));
        MainScreenTest.layOut(activity);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        drag(activity, list, first.findViewById(R.id.drag_handle), 0, first.getHeight() * 1.5f);
        PlaylistSongDao songs = SongRepository.getInstance(activity).getDatabase().playlistSongDao();
        int id = screen.getViewModel().playlistId;
        LibraryLoadTest.await(() -> songs.getSongPaths(id).equals(paths(order)) ? true : null);
        drag(activity, list, list.findViewHolderForAdapterPosition(3).itemView, -900, 0);
        order.remove(2);
        LibraryLoadTest.await(() -> songs.getSongPaths(id).equals(paths(order)) && paths(screen.adapter.items).equals(paths(order)) ? true : null);
        List<String> titles = new ArrayList<>();
        for (Object song : order) titles.add(((Song) song).getTitle());
        assertEquals(titles, LibraryLoadTest.await(() -> shownTitles(activity, list).size() == titles.size() ? shownTitles(activity, list) : null));
    }

    @Test
    public void openedPlaylistListsItsSongs() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        PlaylistDetailFragment screen = openRoadTrip(activity);
        assertEquals("Road trip", ((BaseDetailBinding) screen.binding).titleView.getText().toString());
        // The loading spinner goes once the playlist is shown (it stayed, spinning over the songs).
        assertEquals(View.GONE, ((BaseDetailBinding) screen.binding).progress.getVisibility());
        assertEquals(LibraryLoadTest.titles(SongRepository.getInstance(activity).getDatabase().songDao().getSongs()), LibraryLoadTest.titles(screen.adapter.items));
    }

    /**
     * Favourites: the Favorites playlist found by the search opens its screen, which drops the playing song
     * unfavourited by the player's favourite button (PlaylistDetailCallbacks kind 5, which nothing made).
     */
    @Test
    public void theFavouritesScreenDropsAnUnfavouritedSong() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        View favourite = PlaylistEditTest.favourite(activity, "Sine A");
        ShadowChoreographer.setPaused(true);
        SearchFragment search = SearchTest.openSearch(activity);
        search.getSearchInput().setText("Favorites");
        MainScreenTest.tappable(activity, ((SearchFragmentBinding) search.binding).recyclerView, "Favorites").performClick();
        PlaylistDetailFragment screen = LibraryLoadTest.await(() -> shown(activity) instanceof PlaylistDetailFragment
                && ((PlaylistDetailFragment) shown(activity)).adapter.items.size() == 1 ? (PlaylistDetailFragment) shown(activity) : null);
        favourite.performClick();
        LibraryLoadTest.await(() -> screen.adapter.items.isEmpty() ? true : null);
    }

    /**
     * Export from a playlist's screen: a long-pressed song, the selection bar's save_as_file and the folder the
     * system's picker gives write the song into a file named after the playlist there, and the folder becomes
     * playlist_save_path (the bar's save_as_file did nothing).
     */
    @Test
    public void theSelectionBarSavesThePlaylistAsAFile() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        PlaylistDetailFragment screen = openRoadTrip(activity);
        String text = saveSelection(activity, screen, screen.getController(), folder, "Road trip");
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, new File(folder.getRoot(), "exported").getPath());
        assertTrue(text, text.contains(new File(folder.getRoot(), "Sine C.wav").getPath()) && !text.contains("Sine A"));
        assertEquals(tree.toString(), AppSettings.Companion.getInstance(activity).playlistSavePath.getCurrentValue());
    }
}
