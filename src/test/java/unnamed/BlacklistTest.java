package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A song blacklisted from its menu leaves the library at the next load. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    @SuppressWarnings("unchecked")
    public void blacklistedSongIsLeftOut() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        SongRepository repository = SongRepository.getInstance(activity);
        String path = ((List<Song>) repository.songList.getValue()).stream().filter(song -> song.getTitle().equals("Sine C")).findFirst().get().getPath();
        // The song row's menu button in the songs tab, then its item menu's row "blacklist".
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Sine C"), "Sine C").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "blacklist");

        // The app reloads the library on the blacklist's change signal.
        List<Song> songs = LibraryLoadTest.await(() -> {
            List<Song> loaded = (List<Song>) repository.songList.getValue();
            return loaded.size() == 2 ? loaded : null;
        });
        assertEquals(List.of("Sine A", "Sine E"), LibraryLoadTest.titles(songs));

        // Its row in the blacklist dialog (the drawer's Settings, the library page's row), removed by a tap on the row's button.
        MainScreenTest.openSettings(activity);
        DetailScreensTest.tapText(SettingsTest.openPage(activity, 2).requireView(), activity.getString(R.string.db));
        BlacklistDialog dialog = LibraryLoadTest.await(() -> FoldersNavigationTest.blacklistDialog(activity));
        View remove = LibraryLoadTest.await(() -> {
            View row = DetailScreensTest.withText(layOut(dialog.getBinding().recyclerView), path);
            return row == null ? null : ((View) row.getParent()).findViewById(R.id.remove);
        });
        assertTrue(remove.isShown() && remove.getWidth() > 0 && remove.getHeight() > 0);
        remove.performClick();
        LibraryLoadTest.await(() -> {
            View row = DetailScreensTest.withText(layOut(dialog.getBinding().recyclerView), path);
            return row == null || !row.isShown() ? true : null;
        });
        // The back key closes the dialog, the settings page and the settings: the songs tab shows the song again.
        dialog.requireDialog().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
    }

    /** The blacklist dialog, opened by the library settings page's row, shows its empty text, not its list, while nothing is blacklisted. */
    @Test
    public void emptyBlacklistDialogShowsItsEmptyText() throws Exception {
        MainActivity activity = SettingsTest.startInSettings();
        DetailScreensTest.tapText(SettingsTest.openPage(activity, 2).requireView(), activity.getString(R.string.db));
        BlacklistDialog dialog = LibraryLoadTest.await(() -> FoldersNavigationTest.blacklistDialog(activity));
        LibraryLoadTest.await(() -> dialog.countView.getText().length() > 0 ? true : null);
        BlacklistBinding binding = dialog.getBinding();
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        assertEquals(View.GONE, binding.listContainer.getVisibility());
    }

    /** The blacklist dialog, opened by the library settings page's row, lists each stored folder and song. */
    @Test
    public void blacklistDialogListsTheStoredFolderAndSong() throws Exception {
        MainActivity activity = SettingsTest.startInSettings();
        PlaylistSaveTask blacklist = App.instance.component.createRepository();
        blacklist.save(new PathSelection(List.of("/music/Podcasts"), false));
        blacklist.save(new PathSelection(List.of("/music/Sine A.wav"), true));
        DetailScreensTest.tapText(SettingsTest.openPage(activity, 2).requireView(), activity.getString(R.string.db));
        BlacklistBinding binding = LibraryLoadTest.await(() -> FoldersNavigationTest.blacklistDialog(activity)).getBinding();
        LibraryLoadTest.await(() -> DetailScreensTest.withText(layOut(binding.recyclerView), "/music/Podcasts/") != null
                && DetailScreensTest.withText(binding.recyclerView, "/music/Sine A.wav") != null ? true : null);
        // The song's row is the sheet's width, its path under its name.
        View row = binding.recyclerView.findContainingItemView(DetailScreensTest.withText(binding.recyclerView, "/music/Sine A.wav"));
        assertEquals(binding.recyclerView.getRootView().findViewById(com.google.android.material.R.id.design_bottom_sheet).getWidth(), row.getWidth());
        assertTrue(row.findViewById(R.id.path).getTop() >= row.findViewById(R.id.name).getBottom());
        // The dialog's clear button empties the list, which the process's one database keeps for the next methods.
        binding.clearButton.performClick();
        LibraryLoadTest.await(() -> binding.emptyView.getVisibility() == View.VISIBLE ? true : null);
    }

    /** Lays the dialog's window holding view out at the screen's width, as the device does; gives view. */
    private static View layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return view;
    }
}
