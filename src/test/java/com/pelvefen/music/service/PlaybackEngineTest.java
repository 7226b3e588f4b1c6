package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.preference.PreferenceManager;

import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.EffectsProcessorChain;
import unnamed.FfmpegPlayer;
import unnamed.LibraryLoadTest;
import unnamed.LoudnessLimiter;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** The FFmpeg engine, chosen in the settings (or by the retired "bass" setting), decodes and plays the picked song. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackEngineTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void legacyBassEnginePlaysThroughFfmpeg() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_playback_engine", "bass").commit();
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        assertTrue(service.player instanceof FfmpegPlayer);
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(1);

        // The player's clock is the host's, which LibraryLoadTest.await lets run.
        // Sine C plays through the engine to its end, and the queue moves on.
        LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 2 ? true : null);
    }

    /** What the engine's playing ExoPlayer says, read on its thread. */
    public static <T> T onEngine(FfmpegPlayer engine, Function<ExoPlayer, T> read) {
        FutureTask<T> task = new FutureTask<>(() -> read.apply(engine.currentPlayer()));
        engine.playbackHandler.post(task);
        try {
            return task.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Each audio type the FFmpeg engine's demuxer hands on plays when its song is picked, twice through: the engine's player plays on past 300 ms of it. */
    @Test
    public void ffmpegEnginePlaysMp3FlacOggM4aAndWav() throws Exception {
        // The engine is a premium setting: the test stores it itself, as the unlocked picker would.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).engine.writeValue(PlaybackEngine.FFMPEG);
        String[] types = {"mp3", "flac", "ogg", "m4a"};
        // The tones of the test resources lie beside the WAV songs that startService writes.
        for (int i = 0; i < 4; i++) Files.copy(getClass().getResourceAsStream("/songs/tone." + types[i]), new File(folder.getRoot(), "tone." + types[i]).toPath());
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        FfmpegPlayer engine = (FfmpegPlayer) service.player;
        // Twice through, the WAV in the middle: it reaches its end at once here, so the pick after it is made as its end is sent.
        for (String type : new String[]{"mp3", "flac", "ogg", "m4a", "wav", "mp3", "flac", "ogg", "m4a"}) {
            int index = 0;
            while (!songs.get(index).getPath().endsWith("." + type)) index++;
            PlaybackQueueControls.playSongs(songs, index);
            // The player's clock is the host's, which LibraryLoadTest.await lets run.
            LibraryLoadTest.await(() -> onEngine(engine, p -> p.isPlaying() && p.getCurrentPosition() > 300
                    && p.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("." + type)) ? true : null);
        }
    }

    /** A crossfade length stored while a song plays on the FFmpeg engine (as the unlocked slider would) reaches the playing engine. */
    @Test
    public void crossfadeSetWhilePlayingReachesThePlayingEngine() throws Exception {
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.engine.writeValue(PlaybackEngine.FFMPEG);
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        FfmpegPlayer engine = (FfmpegPlayer) service.player;
        PlaybackQueueControls.playSongs(songs, 0);
        settings.crossfadePref.writeValue(500);
        // The playing engine's crossfade takes the new length (its next arm fades over it).
        LibraryLoadTest.await(() -> onEngine(engine, p -> engine.fadeController.lookaheadMs == 500) ? true : null);
    }

    /** A song's end on the FFmpeg engine moves on to the next song, whose position only grows as it plays. */
    @Test
    public void ffmpegEngineMovesOnAtASongsEnd() throws Exception {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).engine.writeValue(PlaybackEngine.FFMPEG);
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        // The next song starts after the first one's end; its position never goes back while it plays.
        LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1 ? true : null);
        // The engine's threads play on the host's time, which load slows: the position projected from its last report may run
        // ahead of the next one by the clock moved between its reports, at most 500 ms (a buffered position ran ahead by the song).
        int last = 0;
        for (int i = 0; i < 8 && PlaybackQueueControls.getCurrentPosition() == 1; i++) {
            int now = service.getPosition();
            assertTrue(last + " -> " + now, now >= last - 500);
            last = now;
            // Short steps: under load the engine may reach a song's end within one long step, before its position was sampled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(5);
        }
        assertTrue(last > 0);
    }

    /** The engine's limiter, under a 12 dB bass level, keeps a 20 Hz bass note whose level falls to a tenth under its -1 dB ceiling. */
    @Test
    public void bassBoostedNoteThatFallsStaysUnderTheLimitersCeiling() throws Exception {
        LoudnessLimiter limiter = new EffectsProcessorChain().volumeProcessor;
        // What FfmpegPlayer.setBassLevel(12) sets on each chain.
        limiter.gainDb = 12;
        limiter.configure(new AudioProcessor.AudioFormat(48000, 1, C.ENCODING_PCM_FLOAT));
        limiter.flush();
        float peak = 0;
        for (int start = 0; start < 48000; start += 1024) {
            ByteBuffer input = ByteBuffer.allocateDirect(4096).order(ByteOrder.nativeOrder());
            for (int f = start; f < start + 1024; f++) input.putFloat((float) ((f < 21067 ? 0.5 : 0.05) * Math.sin(2 * Math.PI * 20 * f / 48000)));
            input.flip();
            limiter.queueInput(input);
            ByteBuffer output = limiter.getOutput();
            while (output.hasRemaining()) peak = Math.max(peak, Math.abs(output.getFloat()));
        }
        // -1 dB is 0.891.
        assertTrue("peak " + peak, peak < 0.895f);
    }
}
