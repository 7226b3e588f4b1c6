package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.EqualizerBinding;
import unnamed.PlaybackQueueControls;

/** Job 37: the equalizer screen lists the presets; a picked one is stored and shown, and the playing song's session has the effects. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPresetIsStoredAndAppliedToThePlayingSession() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(() -> !service.equalizer.sessions.isEmpty());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EqualizerFragment screen = new EqualizerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ChipGroup chips = ((EqualizerBinding) screen.binding).chipGroup;
        assertEquals(service.equalizer.controller.getPresets().size() + 1, chips.getChildCount());
        ((Chip) chips.getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((AppSettings) AppSettings.getInstance(RuntimeEnvironment.getApplication())).presetIndex.getCurrentValue());
        List<Integer> levels = ((EqualizerBinding) screen.binding).equalizerBinding.equalizer.getCurrentBandValues();
        assertEquals(service.equalizer.getBandLevels(3), levels);
        // The playing song's audio session carries the app's effects (Robolectric's equalizer has no level range to show the levels).
        assertEquals(List.of(service.activePlayer.getSessionId()), new ArrayList<>(service.equalizer.sessions.keySet()));
    }
}
