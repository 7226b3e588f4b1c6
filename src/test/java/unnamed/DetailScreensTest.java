package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import com.pelvefen.music.fragments.list.AlbumsListFragment;
import com.pelvefen.music.fragments.list.ArtistsListFragment;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** An album's, an artist's and a genre's screen list their songs, and a tapped song plays from there; online texts come from the metadata server replacement (stubs/java/server). */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Rule public TestRule server = OnlineMetadataTest.server();

    /** The main screen over the test songs of dir, "Sine A" and "Sine C" tagged as the album "Blue" by "Band" in the genre "Jazz". */
    static MainActivity startMain(File dir) throws Exception {
        return startMain(dir, false);
    }

    /** The same, with "Sine A" as track 1 of disc 2 and "Sine C" as track 2 of disc 1 when discs. */
    static MainActivity startMain(File dir, boolean discs) throws Exception {
        MainActivity activity = PlaylistDetailTest.startMain(dir);
        for (String title : new String[] {"Sine A", "Sine C"}) tag(dir, title, "Blue", discs);
        LibraryLoadTest.reload(SongRepository.getInstance(activity), 3);
        return activity;
    }

    /**
     * Tags the test song title of dir as of the album by "Band" in the genre "Jazz", in one edit: a library load that read it
     * between two edits dated in one second would keep the first edit's tags.
     */
    private static void tag(File dir, String title, String album, boolean discs) throws Exception {
        Object[] fields = {FieldKey.ALBUM, album, FieldKey.ARTIST, "Band", FieldKey.ALBUM_ARTIST, "Band", FieldKey.GENRE, "Jazz",
                FieldKey.DISC_NO, title.equals("Sine A") ? "2" : "1", FieldKey.TRACK, title.equals("Sine A") ? "1" : "2"};
        tag(dir, title, discs ? fields : Arrays.copyOf(fields, 8));
    }

    /** Sets the fields (each a FieldKey and its value) of the test song title of dir. */
    public static void tag(File dir, String title, Object... fields) throws Exception {
        AudioFile audio = AudioFileIO.read(new File(dir, title + ".wav"));
        Tag tag = audio.getTagOrCreateAndSetDefault();
        for (int i = 0; i < fields.length; i += 2) tag.setField((FieldKey) fields[i], (String) fields[i + 1]);
        audio.commit();
        // The media index dates files in whole seconds, and the library rereads only a file whose date
        // changed: the edit is dated a second on, so it is never taken for the scanned file.
        audio.getFile().setLastModified(audio.getFile().lastModified() + 1000);
    }

    /** The songs that the screen's list holds, once it holds two, and a tap on the second of them. */
    private static List<Song> listAndTapSecond(MainActivity activity, Class<?> screen) throws InterruptedException {
        RecyclerView list;
        try {
            list = LibraryLoadTest.await(() -> {
                if (!screen.isInstance(PlaylistDetailTest.shown(activity))) return null;
                RecyclerView view = list(PlaylistDetailTest.shown(activity).getView());
                return view != null && songs(view).size() == 2 ? view : null;
            });
        } catch (AssertionError timedOut) {
            RecyclerView shown = list(PlaylistDetailTest.shown(activity).getView());
            throw new AssertionError(PlaylistDetailTest.shown(activity) + " lists " + (shown == null ? null : ((ArtistDetailAdapter) shown.getAdapter()).items), timedOut);
        }
        List<Song> songs = songs(list);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArtistDetailAdapter adapter = (ArtistDetailAdapter) list.getAdapter();
        for (int i = 0; i < adapter.items.size(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            Object item = adapter.items.get(i);
            if (item instanceof DetailSection.SongSection && ((DetailSection.SongSection) item).getSong().equals(songs.get(1))) row.itemView.performClick();
        }
        return songs;
    }

    /** The list of detail rows under view. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ArtistDetailAdapter) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static List<Song> songs(RecyclerView list) {
        List<Song> songs = new ArrayList<>();
        if (list.getAdapter() instanceof ArtistDetailAdapter) {
            for (Object item : ((ArtistDetailAdapter) list.getAdapter()).items) {
                if (item instanceof DetailSection.SongSection) songs.add(((DetailSection.SongSection) item).getSong());
            }
        }
        return songs;
    }

    /** The screen lists "Sine A" and "Sine C" alone, and the tapped second one plays with the listed songs queued. */
    private static void listsTheTaggedSongsAndPlaysTheTappedOne(MainActivity activity, Class<?> screen) throws InterruptedException {
        List<Song> songs = listAndTapSecond(activity, screen);
        assertEquals(List.of("Sine A", "Sine C"), LibraryLoadTest.titles(songs));
        LibraryLoadTest.await(() -> songs.get(1).equals(PlaybackQueueControls.getCurrentSong()) ? true : null);
        List<Song> queue = new ArrayList<>();
        for (QueueSong entry : PlaybackQueueControls.getQueueSongs()) queue.add(entry.getSong());
        assertEquals(songs, queue);
    }

    /** The view of the tab under id, once it shows text, after a tap on the tab. */
    static View tab(MainActivity activity, int id, String text) throws InterruptedException {
        activity.findViewById(id).performClick();
        MainScreenTest.tabTexts(activity, id, text);
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return main.getChildFragmentManager().findFragmentByTag(String.valueOf(id)).getView();
    }

    /** Taps the view under root that shows text alone, or its nearest clickable parent. */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void albumScreenListsTheAlbumsSongsAndPlaysTheTappedOne() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tapText(tab(activity, R.id.albums, "Blue"), "Blue");
        // The album's wiki text from Last.fm (the metadata server replacement), without its link and licence line.
        AlbumKey wiki = LibraryLoadTest.await(() -> {
            RecyclerView shown = PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment ? list(PlaylistDetailTest.shown(activity).getView()) : null;
            return shown == null ? null : ((ArtistDetailAdapter) shown.getAdapter()).footer;
        });
        assertEquals("Blue is an album of Band, two sine tones in one key.", wiki.description.toString());
        listsTheTaggedSongsAndPlaysTheTappedOne(activity, AlbumDetailFragment.class);
    }

    /** Long presses "Sine C" on the screen shown: back ends the selection (the screen's toolbar shows again in the bar's place) and keeps the screen, a second back leaves it. */
    private static void backEndsTheSelectionThenLeaves(MainActivity activity) throws InterruptedException {
        Fragment screen = PlaylistDetailTest.shown(activity);
        View toolbar = screen.requireView().findViewById(R.id.toolbar);
        LibraryLoadTest.await(() -> {
            MainScreenTest.layOut(activity);
            return LibraryTabsTest.row(screen.requireView(), "Sine C");
        }).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toolbar.isShown());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.isShown() && PlaylistDetailTest.shown(activity) == screen);
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof MainFragment ? true : null);
    }

    /** Back with a row selected on an album's and on a playlist's screen ends the selection and keeps the screen (it left the screen). */
    @Test
    public void backWithASelectionEndsItAndKeepsTheScreen() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tapText(tab(activity, R.id.albums, "Blue"), "Blue");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment && ((AlbumDetailFragment) PlaylistDetailTest.shown(activity)).songs.size() == 2 ? true : null);
        backEndsTheSelectionThenLeaves(activity);
        PlaylistEditTest.createPlaylist(SongRepository.getInstance(activity));
        tapText(tab(activity, R.id.playlists, "Road trip"), "Road trip");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof PlaylistDetailFragment && ((PlaylistDetailFragment) PlaylistDetailTest.shown(activity)).adapter.items.size() == 3 ? true : null);
        backEndsTheSelectionThenLeaves(activity);
    }

    /** The same on "Band"'s screen and on "Jazz"'s, opened from their tabs (back left the screen with the selection on). */
    @Test
    public void backWithASelectionOnAnArtistOrAGenreEndsItAndKeepsTheScreen() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tapText(tab(activity, R.id.artists, "Band"), "Band");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment && ((ArtistDetailFragment) PlaylistDetailTest.shown(activity)).songs.size() == 2 ? true : null);
        backEndsTheSelectionThenLeaves(activity);
        tapText(tab(activity, R.id.genres, "Jazz"), "Jazz");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof GenreDetailFragment && ((GenreDetailFragment) PlaylistDetailTest.shown(activity)).songs.size() == 2 ? true : null);
        backEndsTheSelectionThenLeaves(activity);
    }

    /** "Red", opened by the "more albums" card of Band's "Blue", goes back to "Blue" (it opened again), and back again to the albums tab. */
    @Test
    public void backFromAnAlbumOfMoreAlbumsReturnsToTheFirstAlbum() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tag(folder.getRoot(), "Sine E", "Red", false);
        LibraryLoadTest.reload(SongRepository.getInstance(activity), 3);
        tapText(tab(activity, R.id.albums, "Red"), "Blue");
        View more = LibraryLoadTest.await(() -> {
            RecyclerView list = PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment ? list(PlaylistDetailTest.shown(activity).getView()) : null;
            MainScreenTest.layOut(activity);
            return list == null || list.getChildCount() == 0 ? null : withText(list, "Red");
        });
        tapText(more, "Red");
        LibraryLoadTest.await(() -> "Red".equals(PlaylistDetailTest.shown(activity).requireArguments().getString("albumName")) ? true : null);
        for (String albumName : new String[] {"Blue", null}) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            LibraryLoadTest.await(() -> albumName == null ? PlaylistDetailTest.shown(activity) instanceof MainFragment ? true : null
                    : albumName.equals(PlaylistDetailTest.shown(activity).requireArguments().getString("albumName")) ? true : null);
        }
    }

    /** Export from an album's screen: a long-pressed song and the selection bar's save_as_file write it into a file named after the album (the bar's save_as_file did nothing). */
    @Test
    public void theSelectionBarSavesTheAlbumsSongsAsAFile() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tapText(tab(activity, R.id.albums, "Blue"), "Blue");
        AlbumDetailFragment screen = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment
                && list(PlaylistDetailTest.shown(activity).getView()) != null && songs(list(PlaylistDetailTest.shown(activity).getView())).size() == 2
                ? (AlbumDetailFragment) PlaylistDetailTest.shown(activity) : null);
        String text = PlaylistDetailTest.saveSelection(activity, screen, screen.getController(), folder, "Blue");
        assertTrue(text, text.contains(new File(folder.getRoot(), "Sine C.wav").getPath()) && !text.contains("Sine A"));
    }

    /** "Blue" of two discs lists and plays disc 1's "Sine C" before disc 2's "Sine A", and its artist row leads to "Band". */
    @Test
    public void twoDiscAlbumListsAndPlaysInDiscOrderAndItsArtistRowLeadsToTheArtist() throws Exception {
        MainActivity activity = startMain(folder.getRoot(), true);
        tapText(tab(activity, R.id.albums, "Blue"), "Blue");
        RecyclerView list = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment
                && list(PlaylistDetailTest.shown(activity).getView()) != null && songs(list(PlaylistDetailTest.shown(activity).getView())).size() == 2
                ? list(PlaylistDetailTest.shown(activity).getView()) : null);
        List<String> rows = new ArrayList<>();
        for (Object item : ((ArtistDetailAdapter) list.getAdapter()).items) {
            rows.add(item instanceof DetailSection.SongSection ? ((DetailSection.SongSection) item).getSong().getTitle() : item.getClass().getSimpleName());
        }
        assertEquals(List.of("ArtistDescription", "PlayShuffleControls", "DiscSeparator", "Sine C", "DiscSeparator", "Sine A"), rows);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(activity.getResources().getQuantityString(R.plurals.z, 1, 1),
                ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.count)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play_button).performClick();
        LibraryLoadTest.await(() -> {
            List<String> queue = new ArrayList<>();
            for (QueueSong entry : PlaybackQueueControls.getQueueSongs()) queue.add(entry.getSong().getTitle());
            return queue.equals(List.of("Sine C", "Sine A")) ? queue : null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.artist_name).performClick();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment
                && "Band".equals(PlaylistDetailTest.shown(activity).requireArguments().getString("artistName")) ? true : null);
    }

    /** A song row's menu's go_to_album row opens the song's album, its go_to_artist row the song's artist. */
    @Test
    public void aSongsMenuGoesToItsAlbumAndItsArtist() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        LibraryTabsTest.row(tab(activity, R.id.songs, "Sine A"), "Sine A").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "go_to_album");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment && list(PlaylistDetailTest.shown(activity).getView()) != null
                && songs(list(PlaylistDetailTest.shown(activity).getView())).size() == 2 ? true : null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof MainFragment ? true : null);
        LibraryTabsTest.row(tab(activity, R.id.songs, "Sine A"), "Sine A").findViewById(R.id.menu_parent).performClick();
        LibraryTabsTest.tapItemMenuRow(activity, "go_to_artist");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment
                && "Band".equals(PlaylistDetailTest.shown(activity).requireArguments().getString("artistName")) ? true : null);
    }

    /** "Band" tapped in the artists tab opens its screen. */
    @Test
    public void artistScreenListsTheArtistsSongsAndPlaysTheTappedOne() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        tapText(tab(activity, R.id.artists, "Band"), "Band");
        listsTheTaggedSongsAndPlaysTheTappedOne(activity, ArtistDetailFragment.class);
    }

    /**
     * The albums' and artists' lists, with "Sine E" (the folder's album, of no artist) played: the artist screen's release
     * section's see-all lists Band's "Blue" alone, the recent albums the folder's album alone, the recent artists
     * not Band.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void seeAllAndRecentListsShowTheirOwnAlbumsAndArtists() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        PlayEventDaoImpl events = (PlayEventDaoImpl) App.instance.component.playEventDao.get();
        for (Song song : (List<Song>) SongRepository.getInstance(activity).songList.getValue()) {
            if (!song.getTitle().equals("Sine E")) continue;
            long startedAt = System.currentTimeMillis() - 60_000;
            MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, new PlayEvent(song.getPath(), song.getId(),
                    startedAt, startedAt + 2000, 2000, 2000, 1f, false, null, "test", 1, null, 12, 3, false)));
        }
        activity.navigation().navigateToArtistChecked("Band");
        RecyclerView list = LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment
                ? list(PlaylistDetailTest.shown(activity).getView()) : null);
        ArtistDetailAdapter adapter = (ArtistDetailAdapter) list.getAdapter();
        int section = LibraryLoadTest.await(() -> {
            for (int i = 0; i < adapter.items.size(); i++) if (adapter.items.get(i) instanceof DetailSection.MoreAlbums) return i;
            return null;
        });
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.more).performClick();
        String album = folder.getRoot().getName();
        String[][] shownAndNot = {{"Blue", album}, {album, "Blue"}, {"Unknown Artist", "Band"}};
        for (int i = 0; i < shownAndNot.length; i++) {
            if (i == 1) activity.navigation().navigateToAlbums(RecentAlbumsMode.INSTANCE);
            if (i == 2) NavHostFragment.findNavController(activity.getNavHostFragment()).navigate(new ActionMainToRecentArtists());
            Class<? extends Fragment> screen = i < 2 ? AlbumsListFragment.class : ArtistsListFragment.class;
            String[] texts = shownAndNot[i];
            String rows = LibraryLoadTest.await(() -> LibraryTabsTest.listTexts(activity, screen).contains(texts[0]) ? LibraryTabsTest.listTexts(activity, screen) : null);
            assertFalse(rows, rows.contains(texts[1]));
        }
    }

    @Test
    public void genreScreenListsTheGenresSongsAndPlaysTheTappedOne() throws Exception {
        MainActivity activity = startMain(folder.getRoot());
        activity.navigation().navigateToGenre("Jazz");
        listsTheTaggedSongsAndPlaysTheTappedOne(activity, GenreDetailFragment.class);
    }
}
