/*
 * Drives the folders screen through the main activity's navigation, with the temporary folder's
 * root as the library and the folder under test. One test opens that folder, waits for its three
 * songs, lays the window out so the list binds rows, taps the last row and checks what plays and
 * what is queued. Another opens the blacklist dialog, picks the root in the chooser it opens, then
 * waits for a fresh dialog and an empty library. The last checks that the generated navigation
 * action carries its arguments into the screen's arguments, and what a bare action defaults to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import com.pelvefen.music.fragments.folders.FoldersFragment;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The folders screen opens to browse, or to choose a folder to exclude, at a given folder. */
@RunWith(RobolectricTestRunner.class)
public class FoldersNavigationTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** "Go to folder" opens the folders screen on the folder, listing its songs; the tapped (last) one plays with the folder's songs queued. */
    @Test
    public void openedFolderListsItsSongsAndPlaysTheTappedOne() throws Exception {
        MainActivity activity = PlaylistDetailTest.startMain(folder.getRoot());
        activity.navigation().navigateToFolder(folder.getRoot().getPath());
        // await keeps polling while the lambda returns null; the screen is returned only once it
        // is shown and its adapter holds exactly three items.
        FoldersFragment screen = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof FoldersFragment
                && ((FoldersFragment) PlaylistDetailTest.shown(activity)).adapter.items.size() == 3 ? (FoldersFragment) PlaylistDetailTest.shown(activity) : null);
        // The order that the assertion expects (A, C, E) is the adapter's order, which the tap and
        // the queue check below also rely on.
        List<Song> songs = SongItemListsKt.toSongList(screen.adapter.items);
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), LibraryLoadTest.titles(songs));
        View root = activity.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(2) would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((FragmentFoldersBinding) screen.binding).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is "Sine E", the last row, so songs.get(2) is the song that must become
        // current.
        LibraryLoadTest.await(() -> songs.get(2).equals(PlaybackQueueControls.getCurrentSong()) ? true : null);
        // The queue must be the folder's whole list in the same order, not just the tapped song.
        List<Song> queue = new ArrayList<>();
        for (QueueSong entry : PlaybackQueueControls.getQueueSongs()) queue.add(entry.getSong());
        assertEquals(songs, queue);
    }

    /** The blacklist dialog's add opens the chooser; the folder picked there joins the blacklist and its songs leave the library. */
    @Test
    @SuppressWarnings("unchecked")
    public void folderChosenForTheBlacklistLeavesTheLibrary() throws Exception {
        MainActivity activity = PlaylistDetailTest.startMain(folder.getRoot());
        activity.navigation().navController.navigate(R.id.action_to_blacklistDialog, new Bundle());
        BlacklistDialog dialog = LibraryLoadTest.await(() -> blacklistDialog(activity));
        dialog.requireView().findViewById(R.id.add_button).performClick();
        FoldersFragment chooser = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof FoldersFragment ? (FoldersFragment) PlaylistDetailTest.shown(activity) : null);
        // Moves the chooser onto the temporary root, the folder that holds every song, before the
        // choose action is fired.
        chooser.onSectionChanged(folder.getRoot().getPath(), false);
        ((FragmentFoldersBinding) chooser.binding).toolbar.getMenu().performIdentifierAction(R.id.action_choose_folder, 0);
        // A null result also differs from the old dialog, but await only stops on non-null, so
        // this waits for a shown BlacklistDialog that is a different instance from the first.
        LibraryLoadTest.await(() -> blacklistDialog(activity) != dialog ? blacklistDialog(activity) : null);
        // All songs sat under the chosen folder, so blacklisting it must leave the song list
        // empty.
        LibraryLoadTest.await(() -> ((List<Song>) SongRepository.getInstance(activity).songList.getValue()).isEmpty() ? true : null);
    }

    /**
     * Returns the first BlacklistDialog among the nav host's child fragments whose view exists,
     * skipping one not yet created or already torn down; null tells await to keep waiting.
     */
    static BlacklistDialog blacklistDialog(MainActivity activity) {
        for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof BlacklistDialog && shown.getView() != null) return (BlacklistDialog) shown;
        }
        return null;
    }

    @Test
    public void actionArgumentsReachTheScreenWithTheBrowseDefault() {
        // The action's setters write into its argument bundle, which fromBundle reads back.
        ActionToFoldersScreen chooser = new ActionToFoldersScreen();
        chooser.setMode(FoldersOpenMode.BLACKLIST_CHOOSER);
        chooser.setFolderToOpen("/music/rock");
        FoldersFragmentArgs args = FoldersFragmentArgs.fromBundle(chooser.getArguments());
        assertEquals(FoldersOpenMode.BLACKLIST_CHOOSER, args.getMode());
        assertEquals("/music/rock", args.getFolderToOpen());

        // A new action given no values yields the NORMAL mode and no folder to open.
        FoldersFragmentArgs browse = FoldersFragmentArgs.fromBundle(new ActionToFoldersScreen().getArguments());
        assertEquals(FoldersOpenMode.NORMAL, browse.getMode());
        assertNull(browse.getFolderToOpen());
    }
}
