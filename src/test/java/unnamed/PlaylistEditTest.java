package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.fabmenu.SpeedDialView;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 40 and 41: a playlist is created with a song from its menu, renamed and deleted as its dialogs do. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistEditTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static Object result(ActionBase2 task) throws Exception {
        return LibraryLoadTest.await(() -> {
            Object state = ((ObservableValue) task.tempFirst).getValue();
            return state instanceof SuccessState ? ((SuccessState) state).data : null;
        });
    }

    /** Creates "Road trip" with the library's songs, as the create dialog's save button does. */
    @SuppressWarnings("unchecked")
    static int createPlaylist(SongRepository repository) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseViewModel created = new DatabaseViewModel(app);
        created.actions.execute(new SongListParameter("Road trip", new ArrayList<>((List<Song>) repository.songList.getValue())));
        return (Integer) result(created.actions);
    }

    /** Job 40: a song row's menu, add to playlist, the sheet's create row and the create dialog's OK make a playlist of the song. */
    @Test
    public void createdPlaylistHoldsItsSongs() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        activity.findViewById(R.id.songs).performClick();
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A");
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.songs).getView(), "Sine A").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "add_to_playlist");
        Fragment sheet = LibraryLoadTest.await(() -> shown(activity, "add_to_playlist"));
        sheet.requireView().findViewById(R.id.create_collapsed).performClick();
        SongListDialog create = (SongListDialog) LibraryLoadTest.await(() -> shown(activity, "create_playlist"));
        create.getBinding().text.setText("Mix");
        create.getBinding().scaffold.getPositiveButton().performClick();
        Database database = Database.Companion.getDatabase(activity);
        Playlist3 mix = LibraryLoadTest.await(() -> {
            for (Object playlist : database.playlistDao().getPlaylistIds()) if (((Playlist3) playlist).name.equals("Mix")) return (Playlist3) playlist;
            return null;
        });
        assertEquals(List.of(new File(folder.getRoot(), "Sine A.wav").getPath()), database.playlistSongDao().getSongPaths(mix.id));
    }

    /** Jobs 19 and 40: on the playlists tab, the speed dial's create action and the create dialog's OK list the named playlist there. */
    @Test
    public void theSpeedDialCreatesAPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        activity.findViewById(R.id.playlists).performClick();
        View create = tapSpeedDial(activity, R.id.create_playlist);
        SongListDialog dialog = (SongListDialog) LibraryLoadTest.await(() -> shown(activity, "create_playlist"));
        assertFalse(create.isShown());
        dialog.getBinding().text.setText("Evening");
        dialog.getBinding().scaffold.getPositiveButton().performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Evening");
    }

    /** Opens the playlists tab's speed dial by its button and taps the action under id, once shown; returns the action. */
    static View tapSpeedDial(MainActivity activity, int id) throws InterruptedException {
        ViewGroup main = (ViewGroup) LibraryTabsTest.tab(activity, R.id.playlists).getParentFragment().requireView();
        SpeedDialView dial = LibraryLoadTest.await(() -> {
            for (int i = 0; i < main.getChildCount(); i++) if (main.getChildAt(i) instanceof SpeedDialView && main.getChildAt(i).isShown()) return (SpeedDialView) main.getChildAt(i);
            return null;
        });
        dial.getChildAt(dial.getChildCount() - 1).performClick();
        View action = LibraryLoadTest.await(() -> dial.findViewById(id).isShown() ? dial.findViewById(id) : null);
        action.findViewById(R.id.sd_action).performClick();
        return action;
    }

    /** Job 41: a long-pressed playlist of the playlists tab, the selection bar's delete_playlist and the dialog's OK delete it. */
    @Test
    public void theSelectionBarDeletesAPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Database database = Database.Companion.getDatabase(activity);
        int id = createPlaylist(SongRepository.Companion.getInstance(activity));
        activity.findViewById(R.id.playlists).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Road trip");
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.playlists).getView(), "Road trip").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        main.getSearchBar().getToolbar().getMenu().performIdentifierAction(R.id.delete_playlist, 0);
        DialogFragment confirm = (DialogFragment) LibraryLoadTest.await(() -> shown(activity, "delete_playlists"));
        View window = confirm.requireDialog().getWindow().getDecorView();
        LibraryTabsTest.clickable(window, activity.getString(android.R.string.ok)).performClick();
        LibraryLoadTest.await(() -> database.playlistDao().getPlaylistById(id) == null ? true : null);
    }

    /** The fragment under tag on the activity's fragment manager, once its dialog shows. */
    private static Fragment shown(MainActivity activity, String tag) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null && ((DialogFragment) shown).getDialog().isShowing() ? shown : null;
    }

    @Test
    public void playlistIsRenamedThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Database database = Database.Companion.getDatabase(app);
        int id = (int) database.playlistDao().getOrCreateId("Road trip", false);

        RenamePlaylistViewModel rename = new RenamePlaylistViewModel(app);
        rename.update(id, "Night drive");
        result(rename.getSourceHolder());
        Playlist3 playlist = database.playlistDao().getPlaylistById(id);
        assertEquals("Night drive", playlist.name);

        DatabaseViewModel2 delete = new DatabaseViewModel2(app);
        delete.sourceHolder.execute(List.of(playlist));
        result(delete.sourceHolder);
        assertNull(database.playlistDao().getPlaylistById(id));
    }
}
