package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.externalstorage.ExternalStorageProvider;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.fabmenu.SpeedDialView;
import com.pelvefen.music.fragments.list.SongsListFragment;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A playlist is created with a song from its menu, renamed and deleted from the playlists tab; the favourites are listed and saved as a file. */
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
        return createPlaylist("Road trip", new ArrayList<>((List<Song>) repository.songList.getValue()));
    }

    /** Creates the playlist name with songs, as the create dialog's save button does. */
    static int createPlaylist(String name, ArrayList<Song> songs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseViewModel created = new DatabaseViewModel(app);
        created.actions.execute(new SongListParameter(name, songs));
        return (Integer) result(created.actions);
    }

    /** The add-to-playlist sheet, opened from "Sine A"'s row menu in the songs tab. */
    private static Fragment addToPlaylistSheet(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.songs).performClick();
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A");
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.songs).getView(), "Sine A").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "add_to_playlist");
        return LibraryLoadTest.await(() -> shown(activity, "add_to_playlist"));
    }

    /** A song row's menu, add to playlist, the sheet's create row and the create dialog's OK make a playlist of the song. */
    @Test
    public void createdPlaylistHoldsItsSongs() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Fragment sheet = addToPlaylistSheet(activity);
        // The create row shows its text with no format slot (it read "a %1$s").
        TextView subtitle = sheet.requireView().findViewById(R.id.create_subtitle);
        assertTrue(subtitle.isShown());
        assertEquals("a", subtitle.getText().toString());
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

    /**
     * A song row's menu, add to playlist, the sheet's row of one of two playlists and the sheet's add button put the song
     * in that playlist alone (the sheet showed no rows, and its add and close buttons were not on it).
     */
    @Test
    public void theAddToPlaylistSheetAddsTheSongToTheTappedPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        int evening = createPlaylist("Evening", new ArrayList<>());
        int morning = createPlaylist("Morning", new ArrayList<>());
        addTo(activity, (DialogFragment) addToPlaylistSheet(activity), "Evening");
        Database database = Database.Companion.getDatabase(activity);
        LibraryLoadTest.await(() -> database.playlistSongDao().getSongPaths(evening).isEmpty() ? null : true);
        assertEquals(List.of(new File(folder.getRoot(), "Sine A.wav").getPath()), database.playlistSongDao().getSongPaths(evening));
        assertEquals(List.of(), database.playlistSongDao().getSongPaths(morning));
    }

    /** Taps the row of the playlist name on the add-to-playlist sheet, once it shows it, then the sheet's add button. */
    private static void addTo(MainActivity activity, DialogFragment sheet, String name) throws InterruptedException {
        View window = sheet.requireDialog().getWindow().getDecorView();
        LibraryLoadTest.await(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, 1080, window.getMeasuredHeight());
            return DetailScreensTest.withText(window, name);
        });
        LibraryTabsTest.clickable(window, name).performClick();
        LibraryTabsTest.clickable(window, activity.getString(R.string.gc)).performClick();
    }

    /**
     * Two long-pressed songs through the selection bar's add_to_playlist, and an album card through its menu's, go
     * into the playlist tapped on the sheet (the sheet's header for several songs threw MissingFormatArgumentException).
     */
    @Test
    public void twoSelectedSongsAndAnAlbumGoIntoTheTappedPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        int pair = createPlaylist("Pair", new ArrayList<>());
        int album = createPlaylist("Album", new ArrayList<>());
        activity.findViewById(R.id.songs).performClick();
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C");
        MenuActionsTest.selectionBar(activity, "Sine A", "Sine C").performIdentifierAction(R.id.add_to_playlist, 0);
        addTo(activity, (DialogFragment) LibraryLoadTest.await(() -> shown(activity, "add_to_playlist")), "Pair");
        String name = folder.getRoot().getName();
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.albums, name), name).findViewById(R.id.menu).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "add_to_playlist");
        addTo(activity, (DialogFragment) LibraryLoadTest.await(() -> shown(activity, "add_to_playlist")), "Album");
        PlaylistSongDao songs = Database.Companion.getDatabase(activity).playlistSongDao();
        LibraryLoadTest.await(() -> songs.getSongPaths(album).size() == 3 && songs.getSongPaths(pair).size() == 2 ? true : null);
        assertEquals(List.of(new File(folder.getRoot(), "Sine A.wav").getPath(), new File(folder.getRoot(), "Sine C.wav").getPath()), songs.getSongPaths(pair));
    }

    /** On the playlists tab, the speed dial's create action and the create dialog's OK list the named playlist there. */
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

    /** A long-pressed playlist of the playlists tab, the selection bar's delete_playlist and the dialog's OK delete it. */
    @Test
    public void theSelectionBarDeletesAPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Database database = Database.Companion.getDatabase(activity);
        int id = createPlaylist(SongRepository.Companion.getInstance(activity));
        activity.findViewById(R.id.playlists).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Road trip");
        selectionBar(activity, "Road trip").performIdentifierAction(R.id.delete_playlist, 0);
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

    /** A long-pressed playlist of the playlists tab, the selection bar's rename, a new name and the dialog's OK rename it in the tab. */
    @Test
    public void theSelectionBarRenamesAPlaylist() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        createPlaylist(SongRepository.Companion.getInstance(activity));
        activity.findViewById(R.id.playlists).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Road trip");
        selectionBar(activity, "Road trip").performIdentifierAction(R.id.rename, 0);
        DialogFragment rename = (DialogFragment) LibraryLoadTest.await(() -> shown(activity, "rename_playlist"));
        View window = rename.requireDialog().getWindow().getDecorView();
        ArrayList<View> fields = new ArrayList<>();
        window.findViewsWithText(fields, "Road trip", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) fields.get(0)).setText("Night drive");
        LibraryTabsTest.clickable(window, activity.getString(R.string.u6)).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Night drive");
    }

    /** Artwork: the selection bar's choose_artwork stores the image the system's picker gives as the playlist's artwork. */
    @Test
    public void theSelectionBarSetsAPlaylistsArtwork() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        int id = createPlaylist(SongRepository.Companion.getInstance(activity));
        activity.findViewById(R.id.playlists).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Road trip");
        File image = folder.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        selectionBar(activity, "Road trip").performIdentifierAction(R.id.choose_artwork, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        LibraryLoadTest.await(() -> PlaylistArtworkStore.fileFor(String.valueOf(id)).length() > 0 ? id : null);
    }

    /** Plays the songs tab's row title and favourites it with the player's favourite button, which it gives back. */
    static View favourite(MainActivity activity, String title) throws InterruptedException {
        // Ten minutes long: the song plays on while the test goes on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        activity.findViewById(R.id.songs).performClick();
        MainScreenTest.tabTexts(activity, R.id.songs, title);
        MainScreenTest.tappable(activity, LibraryTabsTest.tab(activity, R.id.songs).getView(), title).performClick();
        View favourite = activity.findViewById(R.id.player_bar).findViewById(R.id.favorite);
        LibraryLoadTest.await(() -> title.equals(PlaybackQueueControls.getCurrentSong().getTitle()) ? title : null);
        favourite.performClick();
        LibraryLoadTest.await(() -> favourite.isActivated() ? favourite : null);
        return favourite;
    }

    /** The favourites list, opened from the playlists tab's Favourites card once it lists title. */
    private static SongsListFragment openFavourites(MainActivity activity, String title) throws InterruptedException {
        activity.findViewById(R.id.playlists).performClick();
        MainScreenTest.tabTexts(activity, R.id.playlists, "Favourites");
        LibraryTabsTest.tab(activity, R.id.playlists).getView().findViewById(R.id.favorite).performClick();
        LibraryLoadTest.await(() -> LibraryTabsTest.listTexts(activity, SongsListFragment.class).contains(title) ? title : null);
        return (SongsListFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Favourites: with no playlist of the user's the playlists tab shows its Favourites card (its empty state hid
     * it), whose list drops a song unfavourited while it shows; the start made one favourites playlist (it made two).
     */
    @Test
    public void theFavouritesCardListsTheFavouritesAsTheyChange() throws Exception {
        // No favourites playlist yet, as at the first start (the database outlives a test of this JVM).
        PlaylistRepository playlists = Database.Companion.getDatabase(RuntimeEnvironment.getApplication()).playlistDao();
        for (Object playlist : playlists.getPlaylistIds()) if (((Playlist3) playlist).isFavorite) playlists.deletePlaylist(((Playlist3) playlist).id);
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        View favourite = favourite(activity, "Sine A");
        openFavourites(activity, "Sine A");
        favourite.performClick();
        LibraryLoadTest.await(() -> LibraryTabsTest.listTexts(activity, SongsListFragment.class).contains("Sine A") ? null : activity);
        assertEquals(1, playlists.getPlaylistIds().stream().filter(playlist -> ((Playlist3) playlist).isFavorite).count());
    }

    /** Export: the favourites list's save_as_file writes the list as an M3U file into the folder the system's picker gives. */
    @Test
    public void theFavouritesListIsSavedAsAFile() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        favourite(activity, "Sine A");
        SongsListFragment list = openFavourites(activity, "Sine A");
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        File out = folder.newFolder("exported");
        ((FragmentPlaylistBinding) list.binding).toolbar.getMenu().performIdentifierAction(R.id.save_as_file, 0);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, out.getPath()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        File saved = new File(out, "Favorites.m3u");
        String text = LibraryLoadTest.await(() -> {
            try {
                return saved.length() > 0 ? new String(Files.readAllBytes(saved.toPath())) : null;
            } catch (IOException e) {
                return null;
            }
        });
        assertTrue(text, text.contains(new File(folder.getRoot(), "Sine A.wav").getPath()));
    }

    /** The selection bar's menu, shown by a long press on the playlists tab's row named title. */
    static Menu selectionBar(MainActivity activity, String title) {
        LibraryTabsTest.row(LibraryTabsTest.tab(activity, R.id.playlists).getView(), title).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getSearchBar().getToolbar().getMenu();
    }
}
