package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.work.WorkManager;

import com.android.externalstorage.ExternalStorageProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelvefen.music.R;
import com.pelvefen.music.App;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main screen over the library of a folder. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = stopsService();

    /** The service that the running test method created. */
    private static ServiceController<MusicService> created;

    /**
     * Creates the music service as the system does; stopsService destroys it. The user has seen this version's changelog:
     * else it opens a second of clock into the main screen, a step that the waits reach sooner on a slower machine.
     */
    public static MusicService createService() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("should_show_changelog_5.1.8", false).commit();
        created = Robolectric.buildService(MusicService.class).create();
        return created.get();
    }

    /**
     * Destroys the test method's service as the method ends; a class with several methods that create it has this
     * rule. The library's repository is one per JVM: a service left running would take the next method's library.
     * The settings' one instance goes too: else the next method's app reads this method's settings and restores its
     * saved queue, and a main screen that starts with songs queued opens the player sheet. The app's crash handler goes
     * first: it ends the JVM, so a thread of this method's app that fails as the host is torn down would end the next
     * methods with it (the JVM's own handler prints the failure instead).
     */
    public static TestRule stopsService() {
        return new ExternalResource() {
            @Override
            protected void after() {
                Thread.setDefaultUncaughtExceptionHandler(null);
                // The FFmpeg engine releases its players on its own thread, and they unregister their receivers from this
                // method's host: the release ends before the host goes, else the next method's host refuses it.
                MusicPlayer player = created != null ? created.get().player : null;
                if (created != null) created.destroy();
                created = null;
                try {
                    if (player instanceof FfmpegPlayer) ((FfmpegPlayer) player).playbackThread.join(30_000);
                    // A library load that ends after the method's last looper step posts its list to a looper that the host
                    // then empties: the list's LiveData keeps that post pending and drops the next methods' lists. The library
                    // sync that the app queues (at its start, on the media index's notices) reloads the library as it ends: it
                    // ends first.
                    awaitLibrarySync();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                shadowOf(Looper.getMainLooper()).idle();
                // Last: the looper steps above may build it again on this method's app (its player's view does).
                AppSettings.instance = null;
            }
        };
    }

    /**
     * Waits until the library sync that the app queues (at its start, on the media index's notices) has ended, and the
     * library load that it starts as it ends.
     */
    public static void awaitLibrarySync() throws InterruptedException {
        SongRepository repository = SongRepository.Companion.getInstance();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        LibraryLoadTest.await(() -> {
            try {
                return work.getWorkInfosForUniqueWork("library_sync").get().stream().allMatch(sync -> sync.getState().isFinished()) ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        if (repository != null) LibraryLoadTest.awaitLoadEnd(repository);
    }

    /** MainActivity over the library of the test songs of dir, with the service it binds created as the system would. */
    public static ActivityController<MainActivity> startMain(File dir) throws Exception {
        LibraryLoadTest.loadLibrary(dir);
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = createService();
        Intent bind = new Intent(app, MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(bind));
        registerStorageDocuments(app);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The device's storage documents provider, whose trees the system's folder picker hands out, known as a documents provider. */
    public static void registerStorageDocuments(Application app) {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        ComponentName storage = new ComponentName("com.android.externalstorage", ExternalStorageProvider.class.getName());
        ProviderInfo documents = shadowOf(app.getPackageManager()).addProviderIfNotPresent(storage);
        documents.authority = ExternalStorageProvider.AUTHORITY;
        shadowOf(app.getPackageManager()).addOrUpdateProvider(documents);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(storage, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
    }

    /** The texts of the tab shown under id, laid out in the window, once they hold each of the wanted ones. */
    public static List<String> tabTexts(MainActivity activity, int id, String... wanted) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        try {
            return LibraryLoadTest.await(() -> {
                MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
                Fragment tab = main.getChildFragmentManager().findFragmentByTag(String.valueOf(id));
                if (tab == null || tab.getView() == null || tab.isDetached()) return null;
                View root = activity.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                shown.clear();
                collect(tab.getView(), shown);
                return Arrays.stream(wanted).allMatch(text -> String.join("\n", shown).contains(text)) ? shown : null;
            });
        } catch (AssertionError timedOut) {
            throw new AssertionError("the tab shows " + shown);
        }
    }

    /** Lays the window out at 1080x1920, as the device's screen does. */
    static void layOut(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The view under root that takes the taps on the shown text, once laid out and shown. */
    static View tappable(MainActivity activity, View root, String text) throws InterruptedException {
        return LibraryLoadTest.await(() -> {
            layOut(activity);
            List<View> found = new ArrayList<>();
            root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                for (View v = view; v != null && v != root; v = (View) v.getParent()) {
                    if (v.isShown() && v.hasOnClickListeners()) return v;
                }
            }
            return null;
        });
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void startsWithItsTabsAndTheExpandPanelIntentOpensThePlayer() throws Exception {
        ActivityController<MainActivity> controller = startMain(folder.getRoot());
        MainActivity activity = controller.get();
        Menu tabs = activity.<com.pelvefen.music.widget.OtoBottomNavigationView>findViewById(R.id.bottom_navigation).getMenu();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) ids.add(tabs.getItem(i).getItemId());
        assertEquals(Arrays.asList(R.id.home, R.id.albums, R.id.songs, R.id.artists, R.id.playlists, R.id.genres, R.id.queue), ids);
        assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getPlayerPanel().getState());

        controller.newIntent(new Intent(MainActivity.EXPAND_PANEL));
        LibraryLoadTest.await(() -> activity.getPlayerPanel().getState() == BottomSheetBehavior.STATE_EXPANDED ? true : null);
    }

    @Test
    public void tappingTheQueueTabListsThePlayingQueue() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.Companion.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        activity.findViewById(R.id.queue).performClick();
        tabTexts(activity, R.id.queue, "Sine A", "Sine C", "Sine E");
    }

    /** Home's rows hold the library's songs, and the album and artist of a song played a minute ago (play_event). */
    @Test
    public void homeShowsRowsOfTheLibrarysSongs() throws Exception {
        PlayEventDaoImpl events = (PlayEventDaoImpl) App.instance.component.playEventDao.get();
        long now = System.currentTimeMillis();
        PlayEvent play = new PlayEvent(new File(folder.getRoot(), "Sine A.wav").getPath(), 1, now - 60_000, now - 58_000, 2000, 2000, 1f, false, null, "test", 1, null, 12, 1, false);
        MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, play));
        MainActivity activity = startMain(folder.getRoot()).get();
        String albums = activity.getString(R.string.st), artists = activity.getString(R.string.sq);
        List<String> shown = tabTexts(activity, R.id.home, "Sine A", "Sine C", "Sine E", albums, artists);
        assertTrue(shown + "", shown.contains(albums) && shown.contains(artists));
    }

    /** The mini player, tapped, brings the player sheet up over the screen; back lays it down to its peek again. */
    @Test
    public void tappingTheMiniPlayerOpensThePlayerSheetAndBackLowersIt() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.Companion.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        View sheet = activity.findViewById(R.id.player_sheet);
        View mini = tappable(activity, activity.findViewById(R.id.mini_player), "Sine A");
        int peekTop = 1920 - activity.getPlayerPanel().getPeekHeight();
        assertEquals(peekTop, sheet.getTop());
        assertTrue(peekTop < 1920 && peekTop >= 0); // the collapsed mini player lies on screen

        mini.performClick();
        LibraryLoadTest.await(() -> {
            layOut(activity);
            return sheet.getTop() == 0 ? true : null;
        });
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> {
            layOut(activity);
            return sheet.getTop() == peekTop ? true : null;
        });
    }

    /** Opened again while songs are queued, the main screen starts on the player sheet; back lays it down instead of leaving. */
    @Test
    public void reopenedWithSongsQueuedBackLowersThePlayerSheet() throws Exception {
        MainActivity first = startMain(folder.getRoot()).get();
        @SuppressWarnings("unchecked")
        List<Song> songs = (List<Song>) SongRepository.Companion.getInstance(first).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        LibraryLoadTest.await(() -> PlaybackQueueControls.getQueueSongs().size() == songs.size() ? true : null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        layOut(activity);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getPlayerPanel().getState());
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> activity.getPlayerPanel().getState() == BottomSheetBehavior.STATE_COLLAPSED ? true : null);
        assertFalse(activity.isFinishing());
    }

    /** Starts the main screen over the folder and taps the folder's album in the albums tab, which opens its screen. */
    private MainActivity startOnTheAlbumTappedInItsTab() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        activity.findViewById(R.id.albums).performClick();
        String album = folder.getRoot().getName();
        tabTexts(activity, R.id.albums, album);
        tappable(activity, activity.findViewById(R.id.nav_host_fragment), album).performClick();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof AlbumDetailFragment ? true : null);
        return activity;
    }

    /** Back leaves a screen pushed over the tabs: the album tapped in the albums tab gives way to the tabs again. */
    @Test
    public void backLeavesTheAlbumTappedInItsTab() throws Exception {
        MainActivity activity = startOnTheAlbumTappedInItsTab();

        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof MainFragment ? true : null);
    }

    /** Home follows a song played while it is open (the artists row comes), and that row's artist card opens the artist's screen. */
    @Test
    public void homeFollowsAPlayAndItsArtistCardOpensTheArtist() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        String artists = activity.getString(R.string.sq);
        assertFalse(tabTexts(activity, R.id.home, "Sine A").contains(artists));
        PlayEventDaoImpl events = (PlayEventDaoImpl) App.instance.component.playEventDao.get();
        long now = System.currentTimeMillis();
        PlayEvent play = new PlayEvent(new File(folder.getRoot(), "Sine A.wav").getPath(), 1, now - 3000, now - 1000, 2000, 2000, 1f, false, null, "test", 1, null, 12, 1, false);
        MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, play));
        tabTexts(activity, R.id.home, artists);
        MainFragment main = (MainFragment) activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        View header = header(main.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.home)).getView(), artists);
        DetailScreensTest.tapText(((View) header.getParent()).findViewById(R.id.list), "Unknown Artist");
        LibraryLoadTest.await(() -> PlaylistDetailTest.shown(activity) instanceof ArtistDetailFragment
                && "Unknown Artist".equals(PlaylistDetailTest.shown(activity).requireArguments().getString("artistName")) ? true : null);
    }

    /** The title of home's row named title. */
    private static View header(View view, String title) {
        if (view.getId() == R.id.title && title.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = header(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The app bar's menu button opens the drawer; its settings row closes it and opens the settings screen. */
    @Test
    public void theMenuButtonOpensTheDrawerAndItsRowOpensItsScreen() throws Exception {
        openSettings(startMain(folder.getRoot()).get());
    }

    /** Back with the drawer open closes the drawer and the app stays; the next back leaves as before. */
    @Test
    public void backWithTheDrawerOpenClosesIt() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        DrawerLayout drawer = openDrawer(activity);
        // The drawer, not the menu button, takes the screen's width less 56dp (at most 360dp).
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(Math.round(48 * metrics.density), activity.findViewById(R.id.menu_button).getWidth());
        assertEquals(Math.min(Math.round(360 * metrics.density), metrics.widthPixels - Math.round(56 * metrics.density)), activity.findViewById(R.id.navigation_view).getWidth());
        backClosesTheDrawer(activity, drawer);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Back closes the open drawer, and the activity stays. */
    private static void backClosesTheDrawer(MainActivity activity, DrawerLayout drawer) throws InterruptedException {
        layOut(activity); // the drawer slides back by its width as the frames below lay it out
        activity.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> {
            layOut(activity);
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START) ? true : null;
        });
        assertFalse(activity.isFinishing());
    }

    /** A drawer open as the activity is made again (a rotation) comes back open, and back closes it (it finished the activity). */
    @Test
    public void recreatedWithTheDrawerOpenBackClosesIt() throws Exception {
        ActivityController<MainActivity> controller = startMain(folder.getRoot());
        openDrawer(controller.get());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        backClosesTheDrawer(controller.get(), controller.get().findViewById(R.id.drawer_layout));
    }

    /**
     * A drawer swiped out from the edge over the expanded player sheet closes at the first back, the sheet staying up (back lowered
     * the sheet under it); so too after the activity is made again with the drawer open (a rotation), and the next back lowers the sheet.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void backWithTheDrawerOpenOverThePlayerClosesTheDrawerFirst() throws Exception {
        ActivityController<MainActivity> controller = startMain(folder.getRoot());
        MainActivity activity = controller.get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        PlaybackQueueControls.playSongs((List<Song>) SongRepository.Companion.getInstance(activity).songList.getValue(), 0);
        tappable(activity, activity.findViewById(R.id.mini_player), "Sine A").performClick();
        LibraryLoadTest.await(() -> activity.getPlayerPanel().getState() == BottomSheetBehavior.STATE_EXPANDED ? true : null);
        backClosesTheDrawer(activity, swipeDrawerOut(activity));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getPlayerPanel().getState());
        swipeDrawerOut(activity);
        controller.recreate();
        MainActivity recreated = controller.get();
        LibraryLoadTest.await(() -> recreated.getPlayerPanel().getState() == BottomSheetBehavior.STATE_EXPANDED ? true : null);
        backClosesTheDrawer(recreated, recreated.findViewById(R.id.drawer_layout));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, recreated.getPlayerPanel().getState());
        recreated.getOnBackPressedDispatcher().onBackPressed();
        LibraryLoadTest.await(() -> recreated.getPlayerPanel().getState() == BottomSheetBehavior.STATE_COLLAPSED ? true : null);
    }

    /** Swipes the drawer out from the left edge. */
    private static DrawerLayout swipeDrawerOut(MainActivity activity) throws InterruptedException {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        long t = SystemClock.uptimeMillis();
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 900, 0));
        for (int x = 20; x <= 900; x += 40) drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + x / 4, MotionEvent.ACTION_MOVE, x, 900, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 260, MotionEvent.ACTION_UP, 900, 900, 0));
        LibraryLoadTest.await(() -> {
            layOut(activity);
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) ? true : null;
        });
        return drawer;
    }

    /** Opens the drawer with the app bar's menu button. */
    static DrawerLayout openDrawer(MainActivity activity) throws InterruptedException {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menu_button).performClick();
        LibraryLoadTest.await(() -> {
            layOut(activity);
            drawer.computeScroll(); // a frame's drawing moves the drawer on
            return drawer.isDrawerOpen(GravityCompat.START) ? true : null;
        });
        return drawer;
    }

    /** Opens the drawer with the app bar's menu button and taps its row labelled label. */
    public static DrawerLayout tapDrawerRow(MainActivity activity, int label) throws InterruptedException {
        DrawerLayout drawer = openDrawer(activity);
        tappable(activity, activity.findViewById(R.id.navigation_view), activity.getString(label)).performClick();
        return drawer;
    }

    /** The drawer's settings row closes the drawer and opens the settings screen. */
    public static void openSettings(MainActivity activity) throws InterruptedException {
        DrawerLayout drawer = tapDrawerRow(activity, R.string.uw);
        LibraryLoadTest.await(() -> {
            layOut(activity);
            drawer.computeScroll();
            return PlaylistDetailTest.shown(activity) instanceof SettingsMainFragment && !drawer.isDrawerVisible(GravityCompat.START) ? true : null;
        });
    }

    /** The drawer's listening stats row opens the stats screen. */
    @Test
    public void theDrawersStatsRowOpensTheStatsScreen() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        tapDrawerRow(activity, R.string.km);
        LibraryLoadTest.await(() -> {
            layOut(activity);
            return PlaylistDetailTest.shown(activity) instanceof ListeningStatsFragment ? true : null;
        });
    }

    /** The drawer's scan row, with a folder of the shared storage picked, scans it: its new song shows in the songs tab. */
    @Test
    public void theDrawersScanRowScansThePickedFolder() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        File fresh = new File(Environment.getExternalStorageDirectory(), "Music/New/Fresh Tone.wav");
        fresh.getParentFile().mkdirs();
        Files.copy(new File(folder.getRoot(), "Sine A.wav").toPath(), fresh.toPath());
        tapDrawerRow(activity, R.string.ub);
        ShadowActivity.IntentForResult picker = LibraryLoadTest.await(() -> shadowOf(activity).getNextStartedActivityForResult());
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:Music/New");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        activity.findViewById(R.id.songs).performClick();
        tabTexts(activity, R.id.songs, "Fresh Tone", "Sine A");
    }

    /** A bottom tab tapped over a pushed screen shows that tab's list in the tabs' screen. */
    @Test
    public void aTabTappedOverAnAlbumShowsItsList() throws Exception {
        MainActivity activity = startOnTheAlbumTappedInItsTab();

        activity.findViewById(R.id.songs).performClick();
        tabTexts(activity, R.id.songs, "Sine A", "Sine C", "Sine E");
    }

    /** The activity made again (a rotation, a theme change) shows its tabs again. */
    @Test
    public void recreatedItShowsItsTabsAgain() throws Exception {
        ActivityController<MainActivity> controller = startMain(folder.getRoot());
        controller.get().findViewById(R.id.songs).performClick();
        tabTexts(controller.get(), R.id.songs, "Sine A");
        controller.recreate();
        tabTexts(controller.get(), R.id.songs, "Sine A", "Sine C", "Sine E");
    }

    /** The permissions asked at start, granted, load the library; a song that came meanwhile shows. */
    @Test
    public void grantingTheAskedPermissionsLoadsTheLibrary() throws Exception {
        MainActivity activity = startMain(folder.getRoot()).get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_AUDIO));
        Files.copy(new File(folder.getRoot(), "Sine A.wav").toPath(), new File(folder.getRoot(), "Sine B.wav").toPath());

        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        activity.findViewById(R.id.songs).performClick();
        tabTexts(activity, R.id.songs, "Sine A", "Sine B", "Sine C", "Sine E");
    }

    /** Job 62: the audio permission refused once, then granted in the system settings, loads the library on return. */
    @Test
    public void grantingInTheSettingsAfterARefusalLoadsTheLibrary() throws Exception {
        ActivityController<MainActivity> controller = startMain(folder.getRoot());
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        results[Arrays.asList(asked.requestedPermissions).indexOf(Manifest.permission.READ_MEDIA_AUDIO)] = -1;
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        LibraryLoadTest.awaitLoadEnd(App.instance.musicRepository);
        Files.copy(new File(folder.getRoot(), "Sine A.wav").toPath(), new File(folder.getRoot(), "Sine B.wav").toPath());

        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        controller.pause().resume();
        activity.findViewById(R.id.songs).performClick();
        tabTexts(activity, R.id.songs, "Sine A", "Sine B", "Sine C", "Sine E");
    }
}
