package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import com.pelvefen.music.R;
import com.pelvefen.music.models.MediaStoreSong;
import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AltPlayer;
import unnamed.AppSettings;
import unnamed.FfmpegPlayer;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.MediaSessionController;
import unnamed.MediaStoreSongQuery;
import unnamed.PlaybackQueueControls;
import unnamed.SessionCallbackImpl;
import unnamed.SongScanner;

/** The service plays the song picked from the queue, and its queue and media session say so; the system's focus changes and the engine setting reach the player. */
@RunWith(RobolectricTestRunner.class)
public class MusicServicePlaybackTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** A started service, the platform player knowing every file as a 2 s track, and the songs of a folder's WAV files from the media index. */
    static MusicService startService(File dir, List<Song> songs) throws Exception {
        LibraryLoadTest.writeSongs(dir);
        System.setProperty("music.folder", dir.getPath());
        @SuppressWarnings("unchecked")
        Class<ContentProvider> index = (Class<ContentProvider>) Class.forName("com.android.providers.media.MediaProvider");
        Robolectric.setupContentProvider(index, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MusicService service = MainScreenTest.createService();
        for (MediaStoreSong indexed : new MediaStoreSongQuery().querySongs(service)) songs.add(SongScanner.readSongTags(indexed).song);
        return service;
    }

    /** Runs the main looper until [done] holds, for at most twenty seconds (the session works on its own thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsTheSongPickedFromTheQueue() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        assertEquals(3, songs.size());
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(2);

        await(() -> {
            PlaybackStateCompat state = service.mediaSessionHelper.mediaSession.getController().getPlaybackState();
            return state != null && state.getActiveQueueItemId() == PlaybackQueueControls.getQueueSongs().get(2).getUniqueId();
        });
        assertTrue(service.isPlaying());
        assertEquals(2, PlaybackQueueControls.getCurrentPosition());
        assertEquals("Sine E", PlaybackQueueControls.getCurrentSong().getTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, service.mediaSessionHelper.mediaSession.getController().getPlaybackState().getState());
    }

    /** The shuffle icon of the session's toggleshuffle action. */
    static int shuffleIcon(MusicService service) {
        PlaybackStateCompat state = service.mediaSessionHelper.mediaSession.getController().getPlaybackState();
        for (PlaybackStateCompat.CustomAction action : state.getCustomActions()) if (action.getAction().equals(MusicService.ACTION_TOGGLE_SHUFFLE)) return action.getIcon();
        return 0;
    }

    @Test
    public void sessionShowsThePlayedPositionAndTheShuffleOfTheToggleShuffleAction() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(service::isPlaying);
        service.seekTo(500);
        await(() -> service.getPosition() == 500);
        // As a widget's or the notification's shuffle button starts the service.
        service.onStartCommand(new Intent(MusicService.ACTION_TOGGLE_SHUFFLE), 0, 1);
        await(() -> shuffleIcon(service) == R.drawable.uo);
        assertEquals(500, service.mediaSessionHelper.mediaSession.getController().getPlaybackState().getPosition());
    }

    @Test
    public void focusLossPausesAndADuckLowersTheVolumeAsItsSettingSays() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(service::isPlaying);
        AudioManager.OnAudioFocusChangeListener system = shadowOf(service.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();
        // Another app's short sound that lets this one duck (pref_reduce_volume_on_focal_loss is on by default).
        system.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return service.playerHandler.volumeLevel == 0.2f;
        });
        system.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        await(() -> !service.isPlaying());
    }

    @Test
    public void aControllersSecondPauseKeepsThePlayerPaused() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        await(service::isPlaying);
        // As the media session hands on a controller's pause, sent twice.
        SessionCallbackImpl session = new SessionCallbackImpl(service, service.mediaBrowseHelper);
        session.onPause();
        await(() -> !service.isPlaying());
        session.onPause();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(service.isPlaying());
    }

    /** A service that the system stops lets its media session go: the session shows as active no more, and its work on the session's thread ends. */
    @Test
    public void aStoppedServiceReleasesItsMediaSession() {
        ServiceController<MusicService> stopped = Robolectric.buildService(MusicService.class).create();
        MediaSessionController session = stopped.get().mediaSessionHelper;
        assertTrue(session.mediaSession.isActive());
        stopped.destroy();
        assertFalse(session.mediaSession.isActive());
        assertFalse(CoroutineScopeKt.isActive(session.scope));
    }

    @Test
    public void engineChosenWhilePlayingTakesTheSongOver() throws Exception {
        // The engine is a premium setting: the test stores it itself, as the unlocked picker would.
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.engine.writeValue(PlaybackEngine.FFMPEG);
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(2);
        await(() -> service.player instanceof FfmpegPlayer && service.isPlaying());
        FfmpegPlayer ffmpeg = (FfmpegPlayer) service.player;
        settings.engine.writeValue(PlaybackEngine.SYSTEM);
        await(() -> service.player instanceof AltPlayer && service.isPlaying());
        assertEquals("Sine E", PlaybackQueueControls.getCurrentSong().getTitle());
        // The FFmpeg engine's release, on its own thread, ends with the method (as in MainScreenTest.stopsService).
        ffmpeg.playbackThread.join(30_000);
    }

    @Test
    public void aSongWhoseFileIsGoneIsSkippedOnce() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        Song gone = songs.get(1);
        // The library sync that the app's start queued ends first: its library load, reading the index after the file is deleted,
        // would drop the song from the queue (the service's library observer) while it is played.
        MainScreenTest.awaitLibrarySync();
        assertTrue(new File(gone.getPath()).delete());
        // The platform player can't open a file that is gone.
        ShadowMediaPlayer.addException(DataSource.toDataSource(service, FfmpegPlayer.toPlayableUri(gone)), new IOException("gone"));
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(1);
        await(() -> service.isPlaying() && "Sine E".equals(PlaybackQueueControls.getCurrentSong().getTitle()));
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(service.isPlaying());
        assertEquals("Sine E", PlaybackQueueControls.getCurrentSong().getTitle());
    }

    @Test
    public void aSongWhoseFileIsGoneIsSkippedOnceByTheFfmpegEngine() throws Exception {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).engine.writeValue(PlaybackEngine.FFMPEG);
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        MainScreenTest.awaitLibrarySync();
        assertTrue(new File(songs.get(1).getPath()).delete());
        PlaybackQueueControls.playSongs(songs, 0);
        await(() -> service.player instanceof FfmpegPlayer && service.isPlaying());
        // The old song stops and the next one takes over, instead of playing on under the gone one's title.
        service.playAt(1);
        await(() -> service.isPlaying() && "Sine E".equals(PlaybackQueueControls.getCurrentSong().getTitle()));
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(service.isPlaying());
        assertEquals("Sine E", PlaybackQueueControls.getCurrentSong().getTitle());
    }
}
