package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.homerows.HomeRowsDialog;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.models.CutOff;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.models.Theme;
import com.pelvefen.music.service.MusicService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 50 to 56, 60 and 62: the settings screens, the start-up prompts and the permission requests of the main activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** MainActivity, bound to the music service, started on the settings screen. */
    static MainActivity startInSettings() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = MainScreenTest.createService();
        Intent bind = new Intent(app, MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(bind));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.get().navController().navigate(R.id.settings);
        controller.start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment shown(Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(0);
    }

    /** Opens the settings page in row [index] of the settings home, as a tap on it does. */
    static Fragment openPage(MainActivity activity, int index) {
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

    private static AppSettings settings() {
        return AppSettings.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void themePagePillStoresTheAppTheme() {
        Fragment page = openPage(startInSettings(), 0);
        page.requireView().findViewWithTag(Theme.LIGHT.getStorageKey()).performClick();
        assertEquals(Theme.LIGHT, settings().darkMode.readValue());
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
        List<WorkInfo> backup = work.getWorkInfosForUniqueWork("periodic_backup").get(5, TimeUnit.SECONDS);
        assertEquals(1, backup.size());
        assertEquals(WorkInfo.State.ENQUEUED, backup.get(0).getState());
    }

    @Test
    public void customizationPageSwitchStoresTheSeeAllButton() {
        flipOnPage(7, settings().showSeeAllButton);
    }

    /** The customization page's home rows row opens its sheet; a row hidden there and saved leaves the home rows setting (that home shows). */
    @Test
    public void customizationPageHomeRowsSheetSavesAHiddenRow() throws Exception {
        MainActivity activity = startInSettings();
        View row = openPage(activity, 7).requireView().findViewWithTag("pref_home_rows");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        HomeRowsDialog sheet = LibraryLoadTest.await(() -> {
            for (Fragment shown : shown(activity.navHostFragment).getChildFragmentManager().getFragments()) {
                if (shown instanceof HomeRowsDialog && shown.getView() != null) return (HomeRowsDialog) shown;
            }
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof HomeRowsDialog && shown.getView() != null) return (HomeRowsDialog) shown;
            }
            return null;
        });
        View window = sheet.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        int recent = sheet.shownAdapter.items.indexOf(HomeItems.RECENT_SONGS);
        ((RecyclerView) window.findViewById(R.id.shown_list)).findViewHolderForAdapterPosition(recent).itemView.findViewById(R.id.click_area).performClick();
        window.findViewById(R.id.save_button).performClick();
        List<?> saved = (List<?>) new HomeRowsPreference(settings(), HomeItems.getEntries()).readValue();
        assertTrue(saved + "", saved.contains(HomeItems.SHORTCUTS) && !saved.contains(HomeItems.RECENT_SONGS));
    }

    @Test
    public void startUpChecksForAnUpdateAndTheReviewOnceTheAppWasLaunchedOften() throws Exception {
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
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
