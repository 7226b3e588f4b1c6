package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;
import com.pelvefen.music.models.EQBandCount;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings;
import unnamed.DetailScreensTest;
import unnamed.EqPreset;
import unnamed.EqualizerBinding;
import unnamed.EqualizerSession;
import unnamed.EffectsProcessorChain;
import unnamed.EqualizerProcessor;
import unnamed.EqualizerBand;
import unnamed.EqualizerPresets;
import unnamed.FfmpegPlayer;
import unnamed.FilterType;
import unnamed.GainConfig;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.PremiumTest;
import unnamed.SettingsTest;

/** The equalizer, opened from the audio settings, turns the playing session's effects on and stores and applies a picked preset and a moved band, on the FFmpeg engine to its filters. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static Fragment shown(MainActivity activity) {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** MainActivity over the playing service, started as the launcher does. */
    private static ActivityController<MainActivity> startMain(MusicService service) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(new Intent(app, MusicService.class)));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The equalizer screen over the playing service, opened from MainActivity: the audio settings page from its link, then its equalizer row. */
    private static EqualizerFragment openEqualizer(MusicService service) {
        ActivityController<MainActivity> controller = startMain(service);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("otomusic://settings/audio")));
        shadowOf(Looper.getMainLooper()).idle();
        return tapEqualizerRow(shown(controller.get()).getChildFragmentManager().getFragments().get(0));
    }

    /** The equalizer screen that the audio settings page's equalizer row opens. */
    private static EqualizerFragment tapEqualizerRow(Fragment page) {
        page.requireView().findViewWithTag("equalizer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EqualizerFragment) shown((MainActivity) page.requireActivity());
    }

    @Test
    public void switchPresetAndBandsReachThePlayingSession() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(() -> !service.equalizer.sessions.isEmpty());
        EqualizerFragment screen = openEqualizer(service);
        MainActivity activity = (MainActivity) screen.requireActivity();
        EqualizerBinding eq = (EqualizerBinding) screen.binding;
        AppSettings settings = (AppSettings) AppSettings.getInstance(activity);

        // The host's equalizer has no level range of its own (Robolectric's): a device's +-15 dB.
        EqualizerSession session = (EqualizerSession) service.equalizer.sessions.values().iterator().next();
        session.equalizer.setParameter(new int[]{1 /* Equalizer.PARAM_LEVEL_RANGE */}, new short[]{-1500, 1500});
        eq.switchBinding.eqToggle.performClick();
        assertTrue(settings.isEqualizerEnabled());
        assertTrue(session.equalizer.getEnabled());

        ChipGroup chips = eq.chipGroup;
        ((Chip) chips.getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, settings.presetIndex.getCurrentValue());
        assertEquals((int) (Integer) service.equalizer.getBandLevels(3).get(0) * 100, session.equalizer.getBandLevel((short) 0));

        // A tap above the first band's thumb raises it one step: the levels become the custom preset.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View band = eq.equalizerBinding.equalizer.bandViews.get(0);
        long now = SystemClock.uptimeMillis();
        band.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, band.getWidth() / 2f, 1, 0));
        band.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, band.getWidth() / 2f, 1, 0));
        List<Integer> levels = eq.equalizerBinding.equalizer.getCurrentBandValues();
        assertEquals((int) (Integer) service.equalizer.getBandLevels(3).get(0) + 1, (int) levels.get(0));
        assertEquals(chips.getChildCount() - 1, settings.presetIndex.getCurrentValue());
        assertEquals(levels, service.equalizer.getBandLevels(chips.getChildCount() - 1));
        assertEquals(levels.get(0) * 100, session.equalizer.getBandLevel((short) 0));
    }

    /** With the FFmpeg engine, the switch and a preset give the engine's effect chain a peaking filter a band, which then filters the song played. */
    @Test
    public void switchAndPresetReachTheFfmpegEnginesFilters() throws Exception {
        // The engine is a premium setting: the test stores it itself, as the unlocked picker would.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).engine.writeValue(PlaybackEngine.FFMPEG);
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        EqualizerBinding eq = (EqualizerBinding) openEqualizer(service).binding;
        eq.switchBinding.eqToggle.performClick();
        ((Chip) eq.chipGroup.getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainScreenTest.awaitLibrarySync();
        PlaybackQueueControls.playSongs(songs, 0);

        // Each of the engine's two players has its chain: the song may play on either. The WAV songs play out at once and each
        // next song's format clears lastConfig, so a chain that filtered is told by its filters (session), kept across songs.
        GainConfig applied = LibraryLoadTest.await(() -> {
            for (Object chain : new ArrayList<>(((FfmpegPlayer) service.player).eqState.processors)) {
                EqualizerProcessor eqProcessor = ((EffectsProcessorChain) chain).speedProcessor;
                if (eqProcessor.session != null) return eqProcessor.config;
            }
            return null;
        });
        EqualizerBand first = (EqualizerBand) ((List<?>) applied.bands).get(0);
        assertEquals(List.of(FilterType.PEAKING, (float) service.equalizer.controller.getBandFrequencies()[0], ((Integer) service.equalizer.getBandLevels(3).get(0)).floatValue()),
                List.of(first.type, first.freqHz, first.gainDb));
    }

    /** 16 bands, picked on the audio page's band count row (a premium one, on the FFmpeg engine): each slider of the equalizer screen names its own band, and the engine's chain is set on those bands' frequencies. */
    @Test
    public void sixteenBandsPickedOnTheAudioPageLabelEachSliderByItsFrequency() throws Exception {
        PremiumTest.markPaid();
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).engine.writeValue(PlaybackEngine.FFMPEG);
        MusicService service = startService(folder.getRoot(), new ArrayList<>());
        ActivityController<MainActivity> controller = startMain(service);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("otomusic://settings/audio")));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = shown(controller.get()).getChildFragmentManager().getFragments().get(0);
        page.requireView().findViewWithTag("pref_eq_band_count").performClick();
        View picker = LibraryLoadTest.await(() -> {
            Fragment sheet = page.getParentFragmentManager().findFragmentByTag("OptionPickerBottomSheet");
            return sheet == null ? null : sheet.getView();
        });
        DetailScreensTest.tapText(picker, page.getString(EQBandCount.SIXTEEN.getTitleRes()));
        assertEquals(List.of("25", "40", "63", "100", "160", "250", "400", "630", "1k", "1.6k", "2.5k", "4k", "6.3k", "10k", "16k", "20k"),
                ((EqualizerBinding) tapEqualizerRow(page).binding).equalizerBinding.equalizer.bandLabels);
        assertArrayEquals(EqualizerPresets.SIXTEEN_BAND_CENTER_FREQUENCIES, ((FfmpegPlayer) service.player).eqState.bandLevels);
    }

    /**
     * The equalizer screen opened by the drawer, shown again by the back key after a preset and the switch were changed on
     * another one (opened from its drawer's settings), shows the stored settings and leaves them (the AutoEq tilt too) and the session's effects.
     */
    @Test
    public void screenShownAgainByBackShowsTheStoredSettingsAndStoresNothing() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        MainActivity activity = startMain(service).get();
        PlaybackQueueControls.playSongs(songs, 0);
        await(() -> !service.equalizer.sessions.isEmpty());
        MainScreenTest.tapDrawerRow(activity, R.string.gs);
        await(() -> shown(activity) instanceof EqualizerFragment);
        EqualizerFragment first = (EqualizerFragment) shown(activity);
        ((EqualizerBinding) first.binding).switchBinding.eqToggle.performClick();
        // The preset whose chip id the BASS_PLUS tilt chip gets as this screen is shown again: generated ids go on past this
        // screen's four tilt chips, one the settings screen takes at each showing, and the other equalizer screen's four.
        int bassPlusAgain = first.tiltsByChipId.keySet().iterator().next() + 11;
        ((Chip) ((EqualizerBinding) first.binding).chipGroup.getChildAt(bassPlusAgain)).performClick();
        // From its drawer: Settings, Audio, Equalizer; there the fourth preset and the switch off, then back three times.
        MainScreenTest.openSettings(activity);
        EqualizerBinding other = (EqualizerBinding) tapEqualizerRow(SettingsTest.openPage(activity, 4)).binding;
        ((Chip) other.chipGroup.getChildAt(3)).performClick();
        other.switchBinding.eqToggle.performClick();
        for (int i = 0; i < 3; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        EqualizerBinding again = (EqualizerBinding) ((EqualizerFragment) shown(activity)).binding;
        AppSettings settings = AppSettings.getInstance(activity);
        EqualizerSession session = (EqualizerSession) service.equalizer.sessions.values().iterator().next();
        Chip tilt = again.autoEqBinding.tiltChipGroup.findViewById(again.autoEqBinding.tiltChipGroup.getCheckedChipId());
        assertEquals(List.of(false, 3, activity.getString(EqPreset.NEUTRAL.getLabelRes()), false, 3, "NEUTRAL", false), List.of(again.switchBinding.eqToggle.isChecked(),
                again.chipGroup.getCheckedChipId(), tilt.getText().toString(), settings.isEqualizerEnabled(), settings.presetIndex.getCurrentValue(),
                settings.eqPreset.getCurrentValue(), session.equalizer.getEnabled()));
    }

    /** The Custom chip tapped before any custom levels were stored shows flat levels, and the drawer's Equalizer row opens the screen again on it. */
    @Test
    public void customChipTappedFirstShowsFlatLevelsAndTheScreenOpensAgain() throws Exception {
        MainActivity activity = startMain(startService(folder.getRoot(), new ArrayList<>())).get();
        MainScreenTest.tapDrawerRow(activity, R.string.gs);
        await(() -> shown(activity) instanceof EqualizerFragment);
        EqualizerBinding first = (EqualizerBinding) ((EqualizerFragment) shown(activity)).binding;
        ((Chip) first.chipGroup.getChildAt(first.chipGroup.getChildCount() - 1)).performClick();
        List<Integer> levels = first.equalizerBinding.equalizer.getCurrentBandValues();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        MainScreenTest.tapDrawerRow(activity, R.string.gs);
        await(() -> shown(activity) instanceof EqualizerFragment);
        EqualizerBinding again = (EqualizerBinding) ((EqualizerFragment) shown(activity)).binding;
        assertEquals(List.of(Collections.nCopies(10, 0), activity.getString(R.string.eq_preset_custom), Collections.nCopies(10, 0)), List.of(levels,
                ((Chip) again.chipGroup.findViewById(again.chipGroup.getCheckedChipId())).getText().toString(), again.equalizerBinding.equalizer.getCurrentBandValues()));
    }
}
