package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.pelvefen.music.models.Song;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** One press of a headset's button pauses what plays, the next one plays it again. */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonIntentReceiverTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** A headset click as the system delivers it; the command reaches the service once the clicks stop. */
    private static void click(MusicService service) throws InterruptedException {
        press(service, KeyEvent.KEYCODE_HEADSETHOOK, MusicService.ACTION_TOGGLE_PAUSE);
    }

    /** A media key's press as the system delivers it, which reaches the service as action. */
    private static void press(MusicService service, int key, String action) throws InterruptedException {
        // Clicks closer than 400 ms of the wall clock count as one double click.
        Thread.sleep(500);
        // The service's own keep-alive start goes first.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
        long now = SystemClock.uptimeMillis();
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, key, 0));
        new MediaButtonIntentReceiver().onReceive(RuntimeEnvironment.getApplication(), press);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(action, command.getAction());
        service.onStartCommand(command, 0, 1);
    }

    private static int sessionState(MusicService service) {
        PlaybackStateCompat state = service.mediaSessionHelper.mediaSession.getController().getPlaybackState();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    /** The service playing the folder's songs. */
    private MusicService playing() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(() -> sessionState(service) == PlaybackStateCompat.STATE_PLAYING);
        return service;
    }

    @Test
    public void headsetClickTogglesPlayPause() throws Exception {
        MusicService service = playing();

        click(service);
        await(() -> sessionState(service) == PlaybackStateCompat.STATE_PAUSED);
        assertFalse(service.isPlaying());

        click(service);
        await(() -> sessionState(service) == PlaybackStateCompat.STATE_PLAYING);
        assertTrue(service.isPlaying());
    }

    /** A play key (a Bluetooth headset's or a car's) leaves a playing song playing: it toggled, so it paused it. */
    @Test
    public void playKeyKeepsASongPlaying() throws Exception {
        MusicService service = playing();

        press(service, KeyEvent.KEYCODE_MEDIA_PLAY, MusicService.ACTION_PLAY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState(service));
        assertTrue(service.isPlaying());
    }

    /** A pause key leaves a paused song paused, and so does a stop key: they toggled, so they played it again. */
    @Test
    public void pauseAndStopKeysKeepASongPaused() throws Exception {
        MusicService service = playing();

        press(service, KeyEvent.KEYCODE_MEDIA_PAUSE, MusicService.ACTION_PAUSE);
        await(() -> sessionState(service) == PlaybackStateCompat.STATE_PAUSED);
        press(service, KeyEvent.KEYCODE_MEDIA_PAUSE, MusicService.ACTION_PAUSE);
        press(service, KeyEvent.KEYCODE_MEDIA_STOP, MusicService.ACTION_PAUSE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, sessionState(service));
        assertFalse(service.isPlaying());
    }
}
