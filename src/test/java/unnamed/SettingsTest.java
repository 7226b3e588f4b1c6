package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.homerows.HomeRowsDialog;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.models.CutOff;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.Theme;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.service.PlaybackEngineTest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

/** The settings screens, the start-up prompts and the permission requests of the main activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** MainActivity, bound to the music service, started on the settings screen. */
    static MainActivity startInSettings() {
        return settingsController().get();
    }

    static ActivityController<MainActivity> settingsController() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = MainScreenTest.createService();
        Intent bind = new Intent(app, MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(bind));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.get().navController().navigate(R.id.settings);
        controller.start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Fragment shown(Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(0);
    }

    /** Opens the settings page in row [index] of the settings home, as a tap on it does. */
    public static Fragment openPage(MainActivity activity, int index) {
        SettingsMainFragment home = (SettingsMainFragment) shown(activity.navHostFragment);
        ViewGroup rows = ((SettingsSearchBinding) home.binding).content;
        assertEquals(AppUtils.FEATURES.length, rows.getChildCount());
        rows.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(shown(activity.navHostFragment));
    }

    @Test
    public void settingsHomeOpensEachPageItsRowNames() {
        MainActivity activity = startInSettings();
        assertTrue(openPage(activity, 1) instanceof NowPlayingSettingsFragment);
        activity.navController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(openPage(activity, 2) instanceof LibrarySettingsFragment);
    }

    /** Flips the switch of pref on the page in row [index] of the settings home; the setting reads the new value. */
    private static void flipOnPage(int index, BooleanPreference pref) {
        MainActivity activity = startInSettings();
        boolean before = (Boolean) pref.readValue();
        ViewGroup row = openPage(activity, index).requireView().findViewWithTag(pref.key);
        row.getChildAt(row.getChildCount() - 1).performClick();
        assertEquals(!before, pref.readValue());
    }

    static AppSettings settings() {
        return AppSettings.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void materialYouSwitchOffOffersPremiumAndStoresNoPremiumModeForAnUnpaidUser() {
        MainActivity activity = settingsController().visible().get();
        Fragment page = openPage(activity, 0);
        layout(activity.getWindow().getDecorView());
        View materialYou = page.requireView().findViewWithTag("use_system_material_you");
        // The switch answers a finger's tap (it acts while pressed).
        long t = SystemClock.uptimeMillis();
        materialYou.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        materialYou.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("premium_dialog"));
        assertEquals(ThemeColorMode.DEFAULT, settings().materialYouPref.readValue());
        // The refused switch shows the stored value, on, again.
        assertTrue(((MaterialSwitch) materialYou).isChecked());
    }

    @Test
    public void nowPlayingPageSwitchStoresTheVolumeBarSetting() {
        flipOnPage(1, settings().showVolumeBar);
    }

    @Test
    public void libraryPageSwitchStoresTheFirstArtistJump() {
        flipOnPage(2, settings().artistGrouping);
    }

    @Test
    public void audioPageSwitchStoresGaplessPlayback() {
        flipOnPage(4, settings().gaplessPlayback);
    }

    @Test
    public void audioPageLockedEngineRowOpensThePremiumSheetAndStoresNothing() {
        MainActivity activity = startInSettings();
        Object engine = settings().engine.readValue();
        Fragment page = openPage(activity, 4);
        page.requireView().findViewWithTag("pref_playback_engine").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("premium_dialog"));
        assertEquals(null, page.getParentFragmentManager().findFragmentByTag("OptionPickerBottomSheet"));
        assertEquals(engine, settings().engine.readValue());
    }

    /**
     * On the FFmpeg engine, the fade length dragged on the audio page while a song is paused fades that song back in, and a
     * pause in its last moments, shorter than the fade, leaves playback paused as the queue moves on.
     */
    @Test
    public void fadeLengthDraggedWhileASongIsPausedFadesItBackInAndAPauseAtItsEndHolds() throws Exception {
        // The engine is a premium setting: the test stores it itself, as the unlocked picker would.
        settings().engine.writeValue(PlaybackEngine.FFMPEG);
        MainActivity activity = startWithTones(folder.getRoot());
        MusicService service = PlaybackQueueControls.service;
        LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Tone flac"), "Tone flac").performClick();
        // The notification's play/pause button.
        Intent togglePause = new Intent(MusicService.ACTION_TOGGLE_PAUSE);
        service.onStartCommand(togglePause, 0, 1);
        LibraryLoadTest.await(() -> service.isPlaying() ? null : true);
        MainScreenTest.openSettings(activity);
        slide(activity, "pref_fade_in_fade_out_duration", 1f);
        service.onStartCommand(togglePause, 0, 2);
        FfmpegPlayer engine = (FfmpegPlayer) service.player;
        LibraryLoadTest.await(() -> engine.fadeGain < 1f ? true : null);
        // Half a second left of the 2 s Tone flac, under the fade's second: the song ends while fading out.
        LibraryLoadTest.await(() -> PlaybackEngineTest.onEngine(engine, p -> p.getCurrentPosition() >= 1500) ? true : null);
        service.onStartCommand(togglePause, 0, 3);
        LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 4 ? true : null);
        assertFalse(service.isPlaying());
        // Played again and paused with 850 ms of Tone m4a left: its fade ends, pausing the engine, before the end is handled.
        service.onStartCommand(togglePause, 0, 4);
        LibraryLoadTest.await(() -> PlaybackEngineTest.onEngine(engine, p -> p.getCurrentPosition() >= 1150) ? true : null);
        service.onStartCommand(togglePause, 0, 5);
        for (int i = 0; i < 300 && (engine.fadeGain > 0f || PlaybackEngineTest.onEngine(engine, p -> p.getPlaybackState() != Player.STATE_ENDED)); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        LibraryLoadTest.await(() -> "Tone mp3".contentEquals(((TextView) activity.findViewById(R.id.player_bar).findViewById(R.id.title)).getText()) ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ImageView playPause = activity.findViewById(R.id.mini_controls).findViewById(R.id.play_pause_button);
        assertEquals(R.drawable.td, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }

    /**
     * MainActivity over the test songs and the 2 s tones of the test resources (Tone flac, m4a, mp3 and ogg), which the FFmpeg
     * engine decodes at the pace of the host's clock (it reads a WAV's samples at once).
     */
    static MainActivity startWithTones(File dir) throws Exception {
        MainActivity activity = MainScreenTest.startMain(dir).get();
        for (String type : new String[] {"flac", "m4a", "mp3", "ogg"}) Files.copy(SettingsTest.class.getResourceAsStream("/songs/tone." + type), new File(dir, "tone." + type).toPath());
        LibraryLoadTest.reload(SongRepository.getInstance(activity), 7);
        return activity;
    }

    /** On the audio page, a finger on the slider of the row key at fraction of its track, moved a little and lifted. */
    private static void slide(MainActivity activity, String key, float fraction) {
        ViewGroup row = openPage(activity, 4).requireView().findViewWithTag(key);
        layout(activity.getWindow().getDecorView());
        View slider = row.getChildAt(row.getChildCount() - 1);
        float x = slider.getPaddingLeft() + fraction * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()), y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + 1, y, 0));
    }

    /**
     * On the FFmpeg engine, a crossfade set on the audio page (a premium row) before anything plays fades
     * the song tapped in the songs tab into the next one, and the next ones each from their length less the crossfade's.
     */
    @Test
    public void crossfadeSetBeforePlayFadesTheTappedSongIntoTheNext() throws Exception {
        settings().engine.writeValue(PlaybackEngine.FFMPEG);
        MainActivity activity = startWithTones(folder.getRoot());
        PremiumTest.markPaid();
        MainScreenTest.openSettings(activity);
        // A few hundred ms of the slider's 12 s.
        slide(activity, "pref_crossfade_duration", 0.05f);
        activity.navController().popBackStack(R.id.mainFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Tone flac: Tone m4a, Tone mp3 and Tone ogg follow it.
        View row = LibraryTabsTest.row(DetailScreensTest.tab(activity, R.id.songs, "Tone flac"), "Tone flac");
        // The engine's thread waits while the tap hands it the song and the next one, as a device's decoder takes longer to
        // read a song's length than the tap: the crossfade is armed before the length is known.
        FfmpegPlayer engine = (FfmpegPlayer) PlaybackQueueControls.service.player;
        CountDownLatch tapped = new CountDownLatch(1);
        engine.playbackHandler.post(() -> {
            try {
                tapped.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        row.performClick();
        tapped.countDown();
        // Each fade's end arms the fade of the song it faded into, Tone m4a then Tone mp3: it begins at that song's length less
        // the crossfade's, however far the song had played by then.
        for (int queued = 4; queued <= 5; queued++) {
            int song = queued;
            long[] fade = LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == song ? PlaybackEngineTest.onEngine(engine, p -> engine.fadeController.state
                    == ArmingState.ARMED ? new long[] {engine.pendingMessage.getPositionMs(), p.getDuration() - engine.fadeController.lookaheadMs} : null) : null);
            assertEquals(fade[1], fade[0]);
        }
    }

    /** Gapless playback switched on on the audio page: on the SYSTEM engine the song chained after the first plays on as the first ends. */
    @Test
    @SuppressWarnings("unchecked")
    public void gaplessPlaybackSwitchedOnPlaysTheNextSongAsTheFirstEnds() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainScreenTest.openSettings(activity);
        ViewGroup row = openPage(activity, 4).requireView().findViewWithTag(settings().gaplessPlayback.key);
        row.getChildAt(row.getChildCount() - 1).performClick();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        PlaybackQueueControls.playSongs(songs, 0);
        MusicService service = PlaybackQueueControls.service;
        // Each song is 2 s long: the second one's position grows past half a second.
        LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1 && service.getPosition() > 500 ? true : null);
        assertEquals(songs.get(1).getPath(), PlaybackQueueControls.getCurrentSong().getPath());
    }

    @Test
    public void playlistPagePickerStoresTheLastAddedCutOff() {
        Fragment page = openPage(startInSettings(), 5);
        page.requireView().findViewWithTag("last_added_cutoff").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker answers with the option chosen in it.
        Bundle picked = new Bundle();
        picked.putString("option_key", CutOff.TODAY.getStorageKey());
        page.getParentFragmentManager().setFragmentResult("last_added_cutoff_picker", picked);
        assertEquals(CutOff.TODAY, settings().cutOffTop.readValue());
    }

    @Test
    public void backupPageSwitchSchedulesThePeriodicBackupWorker() throws Exception {
        MainActivity activity = startInSettings();
        WorkManager work = WorkManager.getInstance(activity);
        // The start's own scheduling is done, so only the switch can schedule the backup now.
        LibraryLoadTest.await(() -> {
            try {
                return work.getWorkInfosForUniqueWork("play_event_retention").get().isEmpty() ? null : true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A folder was picked for backups before.
        settings().backupLocation.writeValue("content://com.android.externalstorage.documents/tree/primary%3ABackups");
        ViewGroup row = openPage(activity, 6).requireView().findViewWithTag(settings().periodicBackupEnabled.key);
        row.getChildAt(row.getChildCount() - 1).performClick();
        List<WorkInfo> backup = work.getWorkInfosForUniqueWork("periodic_backup").get(30, TimeUnit.SECONDS);
        assertEquals(1, backup.size());
        assertEquals(WorkInfo.State.ENQUEUED, backup.get(0).getState());
    }

    @Test
    public void customizationPageSwitchStoresTheSeeAllButton() {
        flipOnPage(7, settings().showSeeAllButton);
    }

    /** The dialog that a tap on the Customization page's row key opens, laid out in its window. */
    private static DialogFragment openCustomizationDialog(MainActivity activity, String key) {
        openPage(activity, 7).requireView().findViewWithTag(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.navHostFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                layout(((DialogFragment) f).requireDialog().getWindow().getDecorView());
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger on the drag handle of row from, moved down onto row to and lifted. */
    private static void dragByHandle(RecyclerView list, int from, int to) {
        View handle = list.findViewHolderForAdapterPosition(from).itemView.findViewById(R.id.handle);
        Rect r = new Rect();
        handle.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(handle, r);
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        float y = r.centerY(), y1 = target.getTop() + target.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, r.centerX(), y + (y1 - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout(list.getRootView());
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, r.centerX(), y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void tabsDialogReordersTheTabsByTheirHandle() {
        MainActivity activity = startInSettings();
        DialogFragment dialog = openCustomizationDialog(activity, "pref_home_category");
        // Albums' row (1) dragged by its handle below songs' (2), then saved.
        dragByHandle(dialog.requireView().findViewById(R.id.shown_list), 1, 2);
        dialog.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(HomeSection.HOME, HomeSection.SONGS, HomeSection.ALBUMS), ((List<?>) settings().homeCategoryPreference.readValue()).subList(0, 3));
        // The main screen's tabs follow the new order.
        activity.navController().popBackStack(R.id.mainFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        Menu tabs = activity.<BottomNavigationView>findViewById(R.id.bottom_navigation).getMenu();
        assertEquals(R.id.songs, tabs.getItem(1).getItemId());
        assertEquals(R.id.albums, tabs.getItem(2).getItemId());
    }

    @Test
    public void homeRowsDialogSavesTheRowsLeftShown() {
        MainActivity activity = startInSettings();
        HomeRowsDialog dialog = (HomeRowsDialog) openCustomizationDialog(activity, "pref_home_rows");
        Object first = dialog.shownAdapter.items.get(0);
        RecyclerView shown = dialog.requireView().findViewById(R.id.shown_list);
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.click_area).performClick();
        dialog.requireView().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<?> stored = (List<?>) new HomeRowsPreference(settings(), HomeItems.getEntries()).readValue();
        assertFalse(stored.contains(first));
        assertEquals(dialog.shownAdapter.items.get(0), stored.get(0));
    }

    @Test
    public void startUpChecksForAnUpdateAndTheReviewOnceTheAppWasLaunchedOften() throws Exception {
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        // The app's start-up has counted this open (else its count would overwrite this one): opened four times before.
        LibraryLoadTest.await(() -> App.instance.openCountJob.isCompleted() ? true : null);
        settings.reviewCountPref.writeValue(4);
        MainActivity activity = startInSettings();
        LibraryLoadTest.await(() -> (Long) settings.lastCheckTimePref.getCurrentValue() > 0 ? true : null);
        assertTrue(System.currentTimeMillis() - (Long) settings.lastCheckTimePref.getCurrentValue() < 60_000);
        assertNotNull(activity.appUpdateChecker);
        // No store offers an update here: the only flow started is the permission request.
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void deniedAudioPermissionOffersTheAppSettings() {
        MainActivity activity = startInSettings();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.READ_MEDIA_AUDIO"));

        activity.onRequestPermissionsResult(100, new String[] {"android.permission.READ_MEDIA_AUDIO"}, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        action.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), details.getData());
    }
}
