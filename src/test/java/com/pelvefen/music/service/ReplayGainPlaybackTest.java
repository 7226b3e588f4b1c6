/*
 * A single test starts the service over the folder's songs, sets ReplayGain to track mode with a
 * -6 dB preamp, plays the first song and reads the left volume the AltPlayer engine gave its
 * current platform player.
 */
package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pelvefen.music.models.ReplayGainSourceMode;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AltPlayer;
import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** With ReplayGain on, a song without gain tags plays at the preamp set for such songs. */
@RunWith(RobolectricTestRunner.class)
public class ReplayGainPlaybackTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void untaggedSongPlaysAtItsPreamp() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        // The settings are written after the service starts but before playback, so they are in
        // place when the first song is played.
        service.getSettings().replayGainSourceMode.writeValue(ReplayGainSourceMode.TRACK);
        service.getSettings().preampSecond.writeValue(-6f);

        PlaybackQueueControls.playSongs(songs, 0);
        await(service::isPlaying);
        // -6 dB is a volume of 10^(-6/20).
        assertEquals(0.501f, shadowOf(((AltPlayer) service.player).current).getLeftVolume(), 0.001f);
    }
}
