/*
 * Drives the main activity under Robolectric to check two kinds of menu action: the multi-select
 * bar on the songs tab, and the item menu opened from the player controls. Each test starts the
 * main screen over a fresh temporary folder, seeds the queue through PlaybackQueueControls, acts
 * through views and menus, then polls with LibraryLoadTest.await until the queue or the started
 * activity matches. selectionBar is shared by two tests. The main looper is idled after each UI
 * action so posted work runs before anything is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The songs tab's selection bar's "play next" queues the long-pressed songs after the playing one, and "share" sends them all;
 * the player's menu button opens the item menu on the playing song, whose "add to queue" row queues it at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {
    /**
     * A new folder for each test; its root is passed to startMain.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /**
     * Reduces the queue to titles in queue order, so one equals call can compare the whole queue
     * against an expected list.
     */
    private static List<String> titles(List<QueueSong> queue) {
        List<String> titles = new ArrayList<>();
        for (QueueSong queued : queue) titles.add(queued.getSong().getTitle());
        return titles;
    }

    /** The selection bar's menu, shown by long presses on the songs tab's rows named titles. */
    static android.view.Menu selectionBar(MainActivity activity, String... titles) {
        // Each long press on a named row of the songs tab adds that row to the selection, which
        // brings up the selection bar.
        for (String title : titles) LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.songs).getView(), title).performLongClick();
        // Idling lets the selection bar's menu settle before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the primary navigation fragment is the MainFragment, whose search bar's
        // toolbar carries the selection menu.
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getSearchBar().getToolbar().getMenu();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playNextAndShareActOnTheSelectedSongs() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        // Queues the first two songs, starting at index 0.
        PlaybackQueueControls.playSongs(Arrays.asList(songs.get(0), songs.get(1)), 0, false);
        // The lambda answers null rather than false while the condition fails, so await keeps
        // polling until it holds.
        LibraryLoadTest.await(() -> PlaybackQueueControls.getQueueSongs().size() == 2 ? true : null);
        activity.findViewById(R.id.songs).performClick();
        // Checks that the tab lists three songs, so index 2 exists.
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");

        // The long-pressed songs go in after the current one.
        List<String> expected = new ArrayList<>(titles(PlaybackQueueControls.getQueueSongs()));
        // Worked example: with queue [s0, s1] and current position 0, inserting at 1 gives [s0,
        // s1, s2, s1].
        expected.addAll(PlaybackQueueControls.getCurrentPosition() + 1, Arrays.asList(songs.get(1).getTitle(), songs.get(2).getTitle()));
        // performIdentifierAction fires the menu item as if it had been tapped; the selection is
        // made again first.
        selectionBar(activity, songs.get(1).getTitle(), songs.get(2).getTitle()).performIdentifierAction(R.id.play_next, 0);
        LibraryLoadTest.await(() -> titles(PlaybackQueueControls.getQueueSongs()).equals(expected) ? true : null);

        // Clearing the activity log makes the next started activity the share chooser, not an
        // earlier one.
        shadowOf(activity).clearNextStartedActivities();
        selectionBar(activity, songs.get(1).getTitle(), songs.get(2).getTitle()).performIdentifierAction(R.id.share, 0);
        Intent chooser = LibraryLoadTest.await(() -> shadowOf(activity).getNextStartedActivity());
        // The started activity is a chooser that wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The stream URIs must be in the same order the rows were selected.
        assertEquals(Arrays.asList(songs.get(1).getSongUri(), songs.get(2).getSongUri()), streams);
    }

    /** During a selection a tapped row joins it or leaves it (it played), and the bar's select_all selects every row (it did nothing). */
    @Test
    public void aTapDuringASelectionTogglesTheRowAndSelectAllSelectsEveryRow() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        activity.findViewById(R.id.songs).performClick();
        List<String> titles = List.of("Sine A", "Sine C", "Sine E");
        MainScreenTest.tabTexts(activity, R.id.songs, titles.toArray(new String[0]));
        View list = LibraryTabsTest.tab(activity, R.id.songs).getView();
        // Re-reads each row's activated state on every call, in the order of titles.
        Supplier<List<Boolean>> activated = () -> titles.stream().map(title -> LibraryTabsTest.row(list, title).isActivated()).collect(Collectors.toList());
        android.view.Menu bar = selectionBar(activity, "Sine A");
        // The tap on Sine C adds it to the selection, and the tap on Sine A removes it, leaving
        // only the middle row activated.
        LibraryTabsTest.row(list, "Sine C").performClick();
        LibraryTabsTest.row(list, "Sine A").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true, false), activated.get());
        bar.performIdentifierAction(R.id.select_all, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true, true), activated.get());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playerMenuButtonOpensTheItemMenuWhoseRowActs() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(Arrays.asList(songs.get(0), songs.get(1)), 0, false);
        List<String> played = Arrays.asList(songs.get(0).getTitle(), songs.get(1).getTitle());
        LibraryLoadTest.await(() -> titles(PlaybackQueueControls.getQueueSongs()).equals(played) ? true : null);

        // The title is read before the menu opens, for checking the dialog header and the queue's
        // new last entry.
        String playing = PlaybackQueueControls.getCurrentSong().getTitle();
        activity.findViewById(R.id.player_controls_container).findViewById(R.id.iv_overflow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaItemMenuDialog menu = null;
        // Keeps the last MediaItemMenuDialog found among the host's child fragments.
        for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof MediaItemMenuDialog) menu = (MediaItemMenuDialog) shown;
        }
        assertEquals(playing, menu.getBinding().itemBinding.labelView.getText().toString());
        RecyclerView rows = menu.getBinding().recyclerView;
        int row = 0;
        // Scrolls one row at a time until the visible row's text equals the item label; each row
        // is treated as a TextView.
        while (!((TextView) rows.getLayoutManager().findViewByPosition(row)).getText().toString().equals("add_to_playing_queue")) {
            rows.scrollToPosition(++row);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.getLayoutManager().findViewByPosition(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The playing song is appended after the existing two entries.
        List<String> expected = Arrays.asList(songs.get(0).getTitle(), songs.get(1).getTitle(), playing);
        LibraryLoadTest.await(() -> titles(PlaybackQueueControls.getQueueSongs()).equals(expected) ? true : null);
        // After the action, the dialog is either being removed or no longer attached.
        assertTrue(menu.isRemoving() || !menu.isAdded());
    }
}
