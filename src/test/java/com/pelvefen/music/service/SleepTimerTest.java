package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.TimerState;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.view.ViewGroup;

import unnamed.AltPlayer;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;
import unnamed.SleepTimerFragment;
import unnamed.SongRepository;

/** The player's sleep timer opens its sheet; a timer picked there is cancelled by a tap, or counts down, waits for the current song to end (showing the time left in it and fading its last seconds) and stops playback. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The sleep timer sheet shown anywhere under the activity, or null. */
    static SleepTimerFragment sheet(List<Fragment> fragments) {
        for (Fragment shown : fragments) {
            if (shown instanceof SleepTimerFragment && shown.getView() != null) return (SleepTimerFragment) shown;
            SleepTimerFragment inner = sheet(shown.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** A tap on the player's sleep timer opens the sheet; 15 minutes are picked, the finish-song and fade-out rows tapped or not, and started. */
    private static void startFromThePlayer(MainActivity activity, View timer, boolean fade) throws Exception {
        timer.performClick();
        MusicServicePlaybackTest.await(() -> sheet(activity.getSupportFragmentManager().getFragments()) != null);
        View root = sheet(activity.getSupportFragmentManager().getFragments()).requireView();
        ViewGroup presets = root.findViewById(R.id.sleep_timer_presets);
        for (int i = 0; i < presets.getChildCount(); i++) {
            if (((TextView) presets.getChildAt(i)).getText().toString().equals("15")) presets.getChildAt(i).performClick();
        }
        if (fade) root.findViewById(R.id.sleep_timer_fade_row).performClick();
        if (fade) root.findViewById(R.id.timer_container).performClick();
        root.findViewById(R.id.sleep_timer_start).performClick();
        assertEquals(TimerState.STARTED, PlaybackQueueControls.getTimerState());
        MusicServicePlaybackTest.await(() -> sheet(activity.getSupportFragmentManager().getFragments()) == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void timerCountsDownThenStopsAtTheEndOfTheSong() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        List<Song> songs = (List<Song>) SongRepository.getInstance(activity).songList.getValue();
        MusicService service = PlaybackQueueControls.service;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20 * 60_000, 0));
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(service::isPlaying);
        View timer = activity.findViewById(R.id.player_controls_container).findViewById(R.id.timer_container);

        // A tap on the running timer cancels it.
        startFromThePlayer(activity, timer, false);
        timer.performClick();
        assertEquals(TimerState.STOPPED, PlaybackQueueControls.getTimerState());
        assertFalse(service.timerActive);

        startFromThePlayer(activity, timer, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        long left = service.sleepTimerController.remainingMs.get();
        assertTrue("10 minutes left, not " + left, Math.abs(left - 10 * 60_000) <= 1000);

        // At 15 minutes the timer waits for the current song (20 minutes long) to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(service.isPlaying());
        assertTrue(service.timerActive);
        // The player's countdown shows the time left in the song.
        String[] shown = ((TextView) activity.findViewById(R.id.player_controls_container).findViewById(R.id.timer_text)).getText().toString().split(":");
        long songLeft = service.getDuration() - service.getPosition();
        assertTrue(shown[0] + ":" + shown[1] + " for " + songLeft, Math.abs((Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1])) * 1000L - songLeft) <= 2000);

        // The song's last seconds fade out on the platform player.
        ShadowMediaPlayer platform = shadowOf(((AltPlayer) service.player).current);
        float full = platform.getLeftVolume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(songLeft - 5000));
        assertTrue(platform.getLeftVolume() + " of " + full, platform.getLeftVolume() < 0.7f * full);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        MusicServicePlaybackTest.await(() -> !service.isPlaying());
        assertEquals(TimerState.STOPPED, PlaybackQueueControls.getTimerState());
        assertEquals(0, PlaybackQueueControls.getCurrentPosition());
        assertFalse(service.timerActive);
    }
}
