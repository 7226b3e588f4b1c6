package com.pelvefen.music.dialogs.replaygain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.ReplayGainSourceMode;
import com.pelvefen.music.models.Song;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AltPlayer;
import unnamed.DetailScreensTest;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.NowPlayingThemeTest;
import unnamed.PlaybackQueueControls;
import unnamed.SongRepository;

/** On the audio settings page (reached through the drawer), a ReplayGain source and the preamp's slider for songs without tags, saved by OK, set the volume a song then plays at. */
@RunWith(RobolectricTestRunner.class)
public class PreampDialogTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    @SuppressWarnings("unchecked")
    public void preampSavedByOkSetsTheVolumeOfAnUntaggedSong() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        Fragment page = NowPlayingThemeTest.openSettingsPage(activity, 4);
        // ReplayGain by track tags, picked in the source row's sheet.
        page.requireView().findViewWithTag("pref_replay_gain_source_mode").performClick();
        View picker = LibraryLoadTest.await(() -> {
            Fragment sheet = page.getParentFragmentManager().findFragmentByTag("OptionPickerBottomSheet");
            return sheet == null ? null : sheet.getView();
        });
        DetailScreensTest.tapText(picker, activity.getString(ReplayGainSourceMode.TRACK.getTitleRes()));
        page.requireView().findViewWithTag("preamp").performClick();
        PreampDialog dialog = LibraryLoadTest.await(() -> {
            for (Fragment shown : activity.navHostFragment.getChildFragmentManager().getFragments()) {
                if (shown instanceof PreampDialog && shown.isResumed()) return (PreampDialog) shown;
            }
            return null;
        });

        // The user moves the slider for songs without tags down five steps of 0.2 dB, then taps OK.
        for (int i = 0; i < 5; i++) dialog.binding.seekBarWithoutTags.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals("-1.0 dB", dialog.binding.valueWithoutTags.getText().toString());
        dialog.binding.buttons.getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        PlaybackQueueControls.playSongs((List<Song>) SongRepository.getInstance(activity).songList.getValue(), 0);
        // -1 dB is a volume of 10^(-1/20).
        LibraryLoadTest.await(() -> PlaybackQueueControls.isPlaying() ? true : null);
        assertEquals(0.891f, shadowOf(((AltPlayer) PlaybackQueueControls.service.player).current).getLeftVolume(), 0.001f);
    }
}
