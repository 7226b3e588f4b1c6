package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.grid.SelectGridCountDialog;
import com.pelvefen.music.dialogs.bottomsheet.menu.MediaItemMenuDialog;
import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.fragments.list.AlbumsListFragment;
import com.pelvefen.music.fragments.list.OpenMode;
import com.pelvefen.music.fragments.list.SongsListFragment;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jaudiotagger.tag.FieldKey;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The library's list tabs: albums, song lists, sort and grid options, the item menu and multi-select, and the artists, genres and playlists tabs. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private ActivityController<MainActivity> main;

    /** The main activity with the tab under id tapped. */
    private MainActivity tapTab(int id) throws Exception {
        main = MainScreenTest.startMain(folder.getRoot());
        main.get().findViewById(id).performClick();
        return main.get();
    }

    /** The main activity closed and started again, as after a restart, with the tab under id tapped. */
    private MainActivity restartAndTapTab(int id) {
        main.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(id).performClick();
        return main.get();
    }

    static Fragment tab(MainActivity activity, int id) {
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getChildFragmentManager().findFragmentByTag(String.valueOf(id));
    }

    /** The dialog of type shown over the navigation host, once it has its view. */
    private static <T extends Fragment> T dialog(MainActivity activity, Class<T> type) throws InterruptedException {
        return LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.getNavHostFragment().getChildFragmentManager().getFragments()) {
                if (type.isInstance(shown) && shown.getView() != null) return type.cast(shown);
            }
            return null;
        });
    }

    /** The texts that view and the views in it show, a line each. */
    private static String texts(View view) {
        String shown = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown += texts(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list under view whose title starts with title. */
    static View row(View view, String title) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(title)) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that takes a tap, under view, whose text is text. */
    static View clickable(View view, String text) {
        View shown = withText(view, text);
        while (!shown.hasOnClickListeners()) shown = (View) shown.getParent();
        return shown;
    }

    /** The selection bar's menu, shown by a long press on row. */
    private static android.view.Menu selectionBar(MainActivity activity, View row) {
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getSearchBar().getToolbar().getMenu();
    }

    /** Taps the row named title of the item menu that shows, and waits for the menu to close. */
    static void tapItemMenuRow(MainActivity activity, String title) throws InterruptedException {
        MediaItemMenuDialog menu = dialog(activity, MediaItemMenuDialog.class);
        RecyclerView rows = menu.getBinding().recyclerView;
        int row = 0;
        LibraryLoadTest.await(() -> rows.getChildCount() > 0 ? rows : null);
        while (!((TextView) rows.getLayoutManager().findViewByPosition(row)).getText().toString().equals(title)) {
            rows.scrollToPosition(++row);
            // The scroll's layout waits for the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        rows.getLayoutManager().findViewByPosition(row).performClick();
        LibraryLoadTest.await(() -> menu.isAdded() ? null : menu);
    }

    private static List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (QueueSong queued : PlaybackQueueControls.getQueueSongs()) titles.add(queued.getSong().getTitle());
        return titles;
    }

    /**
     * Two long-pressed song rows show the selection bar, whose play plays them; a song row's and an album
     * card's menu buttons open their item menus, whose add-to-queue rows queue the song and the album's songs.
     */
    @Test
    public void rowMenusAndTheSelectionBarActOnTheirItems() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
        View list = tab(activity, R.id.songs).getView();
        row(list, "Sine C").performLongClick();
        android.view.Menu bar = selectionBar(activity, row(list, "Sine E"));
        assertTrue(row(list, "Sine C").isActivated());
        bar.performIdentifierAction(R.id.play, 0);
        LibraryLoadTest.await(() -> queue().equals(List.of("Sine C", "Sine E")) ? true : null);

        row(list, "Sine A").findViewById(R.id.menu_parent).performClick();
        tapItemMenuRow(activity, "add_to_playing_queue");
        LibraryLoadTest.await(() -> queue().equals(List.of("Sine C", "Sine E", "Sine A")) ? true : null);

        activity.findViewById(R.id.albums).performClick();
        MainScreenTest.tabTexts(activity, R.id.albums, folder.getRoot().getName());
        row(tab(activity, R.id.albums).getView(), folder.getRoot().getName()).findViewById(R.id.menu).performClick();
        tapItemMenuRow(activity, "add_to_playing_queue");
        LibraryLoadTest.await(() -> queue().size() == 6 ? true : null);
    }

    /** A song row's menu shows the song's title in its header and holds the song's rows, not the playing queue's (save, clear, equalizer, speed), which act from the player's menu only. */
    @Test
    public void aSongRowsMenuHoldsNoRowsOfThePlayingQueue() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
        row(tab(activity, R.id.songs).getView(), "Sine A").findViewById(R.id.menu_parent).performClick();
        List<String> titles = itemMenuRows(activity);
        assertEquals("Sine A", dialog(activity, MediaItemMenuDialog.class).getBinding().itemBinding.labelView.getText().toString());
        assertTrue(titles.toString(), titles.contains("play_next"));
        for (String queueRow : new String[]{"save_playing_queue", "clear_playing_queue", "equalizer", "playback_speed"}) assertTrue(titles.toString(), !titles.contains(queueRow));
    }

    /** An album card's menu holds the rows that act on an album: its artist, folder and tags, not a song's album, lyrics or details. */
    @Test
    public void anAlbumCardsMenuHoldsTheRowsThatActOnAnAlbum() throws Exception {
        MainActivity activity = tapTab(R.id.albums);
        MainScreenTest.tabTexts(activity, R.id.albums, folder.getRoot().getName());
        row(tab(activity, R.id.albums).getView(), folder.getRoot().getName()).findViewById(R.id.menu).performClick();
        List<String> titles = itemMenuRows(activity);
        assertTrue(titles.toString(), titles.containsAll(List.of("go_to_artist", "go_to_folder", "tag_editor", "add_to_playing_queue")));
        for (String songRow : new String[]{"go_to_album", "go_to_album_artist", "edit_lyrics", "details"}) assertTrue(titles.toString(), !titles.contains(songRow));
    }

    /** The titles of the rows of the item menu that shows, scrolled through. */
    private static List<String> itemMenuRows(MainActivity activity) throws InterruptedException {
        RecyclerView rows = dialog(activity, MediaItemMenuDialog.class).getBinding().recyclerView;
        List<String> titles = new ArrayList<>();
        for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            titles.add(((TextView) rows.getLayoutManager().findViewByPosition(row)).getText().toString());
        }
        return titles;
    }

    @Test
    public void tappingTheAlbumsTabListsTheLibrarysAlbums() throws Exception {
        MainActivity activity = tapTab(R.id.albums);
        MainScreenTest.tabTexts(activity, R.id.albums, folder.getRoot().getName());
    }

    @Test
    public void tappingTheSongsTabListsTheLibrarysSongs() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
    }

    @Test
    public void tappingTheArtistsTabListsTheLibrarysArtists() throws Exception {
        MainActivity activity = tapTab(R.id.artists);
        MainScreenTest.tabTexts(activity, R.id.artists, "Unknown Artist");
    }

    @Test
    public void tappingTheGenresTabListsTheLibrarysGenres() throws Exception {
        MainActivity activity = tapTab(R.id.genres);
        MainScreenTest.tabTexts(activity, R.id.genres, "Unknown Genre");
    }

    /** A genre row tapped while the rows still slide in, then Back: the genres tab shows again, with no crash. */
    @Test
    public void aGenreTappedAtOnceAndLeftByBackReturnsToTheGenres() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        row(DetailScreensTest.tab(activity, R.id.genres, "Jazz"), "Jazz").performClick();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment
                && PlaylistDetailTest.shown(activity).getView() != null ? true : null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MainScreenTest.tabTexts(activity, R.id.genres, "Jazz");
    }

    /**
     * A selection bar shown and closed by Back, then an album opened and left by Back: the main screen stands again (it threw as its
     * views came back), and a long press shows the bar again (the songs tab kept the bar of the main screen's first views).
     */
    @Test
    public void anAlbumLeftByBackAfterASelectionReturnsToTheTabsAndTheirBar() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A");
        selectionBar(activity, row(tab(activity, R.id.songs).getView(), "Sine A"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        String album = folder.getRoot().getName();
        DetailScreensTest.tapText(DetailScreensTest.tab(activity, R.id.albums, album), album);
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment ? true : null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        MainScreenTest.tabTexts(activity, R.id.albums, album);
        activity.findViewById(R.id.songs).performClick();
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A");
        selectionBar(activity, row(tab(activity, R.id.songs).getView(), "Sine A"));
        assertTrue(((MainFragment) PlaylistDetailTest.shown(activity)).getSearchBar().getToolbar().isShown());
    }

    @Test
    public void tappingThePlaylistsTabListsTheSavedPlaylists() throws Exception {
        MainActivity activity = tapTab(R.id.playlists);
        PlaylistEditTest.createPlaylist(SongRepository.Companion.getInstance(activity));
        MainScreenTest.tabTexts(activity, R.id.playlists, "Favourites", "History", "Road trip");
        // The header row's Favourites card opens the favourite songs.
        tab(activity, R.id.playlists).getView().findViewById(R.id.favorite).performClick();
        NavController nav = NavHostFragment.findNavController(activity.getNavHostFragment());
        LibraryLoadTest.await(() -> nav.getCurrentDestination().getId() == R.id.songsListFragment ? nav : null);
        assertEquals(FavoritesMode.INSTANCE, nav.getCurrentBackStackEntry().getArguments().getParcelable("openMode"));
    }

    /** Home's last added shortcut opens the newly added songs. */
    @Test
    public void theLastAddedListShowsTheNewlyAddedSongs() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        DetailScreensTest.tapText(DetailScreensTest.tab(activity, R.id.home, activity.getString(R.string.last_added)), activity.getString(R.string.last_added));
        LibraryLoadTest.await(() -> {
            String rows = listTexts(activity, SongsListFragment.class);
            return rows.contains("Sine A") && rows.contains("Sine C") && rows.contains("Sine E") ? rows : null;
        });
    }

    /**
     * Favourites, a genre's, an album's and an artist's list show their songs alone ("Sine A" and "Sine C" are Jazz, "Blue" by
     * "Band"), and so do daily mixes 1 and 2, of the listening modes 0 and 1 that centre on Jazz and on "Unknown Genre".
     */
    @Test
    public void theFavouritesGenreAlbumAndArtistListsShowTheirSongs() throws Exception {
        MainActivity activity = DetailScreensTest.startMain(folder.getRoot());
        for (Object song : (List<?>) SongRepository.getInstance(activity).songList.getValue()) {
            if (((Song) song).getTitle().equals("Sine E")) SongUtils.toggleFavorite(activity, (Song) song);
        }
        listShows(activity, FavoritesMode.INSTANCE, "Sine E");
        listShows(activity, new GenreMode("Jazz"), "Sine A", "Sine C");
        listShows(activity, new AlbumMode("Blue_Band"), "Sine A", "Sine C");
        listShows(activity, new ArtistMode("Band"), "Sine A", "Sine C");
        ModeDaoImpl modes = (ModeDaoImpl) App.instance.component.modeDao.get();
        MathUtils2.runInTransaction(modes.database, false, true, new ModeWrite(modes, List.of(new ClusterProfile(0, 9f, 2f, 0f, 1f, "Jazz", "", 2, 0),
                new ClusterProfile(1, 21f, 6f, 1f, 1f, "Unknown Genre", "", 1, 0)), 0));
        listShows(activity, new DailyMixMode(1), "Sine A", "Sine C");
        listShows(activity, new DailyMixMode(2), "Sine E");
    }

    /** Opens the songs list in mode and waits until the new list holds titles alone, in any order (a mix's is random). */
    private static void listShows(MainActivity activity, OpenMode mode, String... titles) throws InterruptedException {
        Fragment before = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        activity.navigation().navigateToRecentSongs(mode, null);
        LibraryLoadTest.await(() -> {
            Fragment shown = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown == before || !(shown instanceof SongsListFragment) || shown.getView() == null) return null;
            List<String> shownTitles = new ArrayList<>(LibraryLoadTest.titles(((SongsListFragment) shown).getAdapter().items));
            Collections.sort(shownTitles);
            return shownTitles.equals(List.of(titles)) ? shown : null;
        });
    }

    @Test
    public void theAlbumsListShowsTheLibrarysAlbums() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        activity.navigation().navigateToAlbums(DefaultAlbumsMode.INSTANCE);
        LibraryLoadTest.await(() -> listTexts(activity, AlbumsListFragment.class).contains(folder.getRoot().getName()) ? activity : null);
    }

    /** The texts of the shown list screen of type, laid out on a phone-sized window; "" before it shows. */
    static String listTexts(MainActivity activity, Class<? extends Fragment> type) {
        Fragment shown = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        if (!type.isInstance(shown) || shown.getView() == null) return "";
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(shown.getView());
    }

    @Test
    public void sortingTheSongsByNameDescendingReversesTheList() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        MainScreenTest.tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
        ParcelableDialogFragmentBase<?> songs = (ParcelableDialogFragmentBase<?>) tab(activity, R.id.songs);
        android.view.Menu bar = selectionBar(activity, row(songs.getView(), "Sine A"));
        // The songs list has no grid: its bar offers none (its grid row did nothing).
        assertNull(bar.findItem(R.id.grid));
        bar.performIdentifierAction(R.id.sort, 0);
        SortDialog sheet = dialog(activity, SortDialog.class);
        View window = sheet.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        // Tapping the sort in use turns its direction round.
        View row = withText(window, activity.getString(Sort.NAME.getNameId()));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        List<String> descending = List.of("Sine E", "Sine C", "Sine A");
        LibraryLoadTest.await(() -> {
            List<String> order = new ArrayList<>();
            for (Object song : songs.getAdapter().items) order.add(((com.pelvefen.music.models.Song) song).getTitle());
            return order.equals(descending) ? order : null;
        });
        List<String> shown = new ArrayList<>();
        for (String text : MainScreenTest.tabTexts(activity, R.id.songs)) if (text.startsWith("Sine ")) shown.add(text.substring(0, 6));
        assertEquals(descending, shown);
        assertEquals(false, songs.getSortStore().isAscending());
        // The order is kept: after a restart the songs tab lists them so again.
        MainActivity again = restartAndTapTab(R.id.songs);
        List<String> after = new ArrayList<>();
        for (String text : MainScreenTest.tabTexts(again, R.id.songs, "Sine A")) if (text.startsWith("Sine ")) after.add(text.substring(0, 6));
        assertEquals(descending, after);
    }

    /** The albums tab's sort sheet shows the singles switch; its card tapped, the tab lists the single "Lighthouse". */
    @Test
    public void theAlbumsSortSheetsSinglesSwitchListsTheSingles() throws Exception {
        MainActivity activity = tapTab(R.id.albums);
        DetailScreensTest.tag(folder.getRoot(), "Sine E", FieldKey.ALBUM, "Lighthouse", FieldKey.MUSICBRAINZ_RELEASE_TYPE, "single");
        LibraryLoadTest.reload(SongRepository.getInstance(activity), 3);
        String album = folder.getRoot().getName();
        assertFalse(MainScreenTest.tabTexts(activity, R.id.albums, album).contains("Lighthouse"));
        selectionBar(activity, row(tab(activity, R.id.albums).getView(), album)).performIdentifierAction(R.id.sort, 0);
        View window = dialog(activity, SortDialog.class).requireDialog().getWindow().getDecorView();
        assertTrue(window.findViewById(R.id.checkbox_card).isShown());
        // The switch's hint stands under its title, not in the direction hint's place.
        assertEquals(activity.getString(R.string.jb), ((TextView) window.findViewById(R.id.checkbox_card_supporting)).getText().toString());
        clickable(window, activity.getString(R.string.ja)).performClick();
        assertTrue(((MaterialSwitch) window.findViewById(R.id.checkbox_card_switch)).isChecked());
        MainScreenTest.tabTexts(activity, R.id.albums, "Lighthouse");
    }

    /** The songs, artists and genres tabs' sort sheets show no switch (a bare one, storing nothing, showed). */
    @Test
    public void theOtherTabsSortSheetsShowNoSwitch() throws Exception {
        MainActivity activity = tapTab(R.id.songs);
        int[] tabs = {R.id.songs, R.id.artists, R.id.genres};
        String[] rows = {"Sine A", "Unknown Artist", "Unknown Genre"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            MainScreenTest.tabTexts(activity, tabs[i], rows[i]);
            selectionBar(activity, row(tab(activity, tabs[i]).getView(), rows[i])).performIdentifierAction(R.id.sort, 0);
            SortDialog sheet = dialog(activity, SortDialog.class);
            assertFalse(sheet.requireView().findViewById(R.id.checkbox_card).isShown());
            sheet.requireDialog().onBackPressed();
            activity.getOnBackPressedDispatcher().onBackPressed();
            LibraryLoadTest.await(() -> sheet.isAdded() ? null : sheet);
        }
    }

    @Test
    public void choosingAGridCountRelaysTheAlbumsGrid() throws Exception {
        MainActivity activity = tapTab(R.id.albums);
        MainScreenTest.tabTexts(activity, R.id.albums, folder.getRoot().getName());
        BaseGridFragment<?> albums = (BaseGridFragment<?>) tab(activity, R.id.albums);
        int before = albums.layoutManager.getSpanCount();
        selectionBar(activity, row(albums.getView(), folder.getRoot().getName())).performIdentifierAction(R.id.grid, 0);
        RadioGroup counts = (RadioGroup) dialog(activity, SelectGridCountDialog.class).getView();
        RadioButton other = null;
        for (int i = 0; i < counts.getChildCount(); i++) {
            RadioButton button = (RadioButton) counts.getChildAt(i);
            if (Integer.parseInt(button.getText().toString()) != before) other = button;
        }
        other.performClick();
        int chosen = Integer.parseInt(other.getText().toString());
        assertNotEquals(before, chosen);
        assertEquals(chosen, (int) LibraryLoadTest.await(() -> albums.layoutManager.getSpanCount() == chosen ? chosen : null));
        assertEquals(chosen, albums.gridCountManager.getGridCount(albums.getGridCountType()));
        // The span is kept: after a restart the albums tab lays its grid out so again.
        MainActivity again = restartAndTapTab(R.id.albums);
        MainScreenTest.tabTexts(again, R.id.albums, folder.getRoot().getName());
        assertEquals(chosen, ((BaseGridFragment<?>) tab(again, R.id.albums)).layoutManager.getSpanCount());
    }
}
