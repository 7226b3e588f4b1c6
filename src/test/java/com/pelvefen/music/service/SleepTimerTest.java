package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.TimerState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.view.ViewGroup;

import unnamed.PlaybackQueueControls;
import unnamed.SleepTimerFragment;

/** Job 28: a sleep timer picked on its sheet counts down, waits for the current song to end and stops playback. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void timerCountsDownThenStopsAtTheEndOfTheSong() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20 * 60_000, 0));
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(service::isPlaying);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SleepTimerFragment sheet = new SleepTimerFragment();
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        ViewGroup presets = root.findViewById(R.id.sleep_timer_presets);
        for (int i = 0; i < presets.getChildCount(); i++) {
            if (((TextView) presets.getChildAt(i)).getText().toString().equals("15")) presets.getChildAt(i).performClick();
        }
        root.findViewById(R.id.sleep_timer_fade_row).performClick();
        root.findViewById(R.id.sleep_timer_start).performClick();
        assertEquals(TimerState.STARTED, PlaybackQueueControls.getTimerState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        long left = service.sleepTimerController.remainingMs.get();
        assertTrue("10 minutes left, not " + left, Math.abs(left - 10 * 60_000) <= 1000);

        // At 15 minutes the timer waits for the current song (20 minutes long) to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(service.isPlaying());
        assertTrue(service.timerActive);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        MusicServicePlaybackTest.await(() -> !service.isPlaying());
        assertEquals(TimerState.STOPPED, PlaybackQueueControls.getTimerState());
        assertEquals(0, PlaybackQueueControls.getCurrentPosition());
        assertFalse(service.timerActive);
    }
}
