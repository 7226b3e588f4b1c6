package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FfmpegPlayer;
import unnamed.PlaybackQueueControls;

/** Job 26: the retired "bass" engine setting starts the FFmpeg engine, which decodes and plays the picked song. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackEngineTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void legacyBassEnginePlaysThroughFfmpeg() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_playback_engine", "bass").commit();
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        assertTrue(service.player instanceof FfmpegPlayer);
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(1);

        MusicServicePlaybackTest.await(() -> service.player.position() > 200);
        assertTrue(service.isPlaying());
        assertEquals("Sine C", PlaybackQueueControls.getCurrentSong().getTitle());
    }
}
