package com.pelvefen.music.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.tasks.Task;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CastConnection;
import unnamed.CastPlayback;
import unnamed.ChannelHolder2;
import unnamed.ServiceLocator;
import unnamed.StreamServerManager;

/** Jobs 9 and 29: the Cast context takes the manifest's options provider; a cast song streams from the local server. */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** A GET of path on this machine's stream server: the response's type and body. */
    private static Object[] get(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + StreamServerManager.getInstance().getPort() + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Object[] {connection.getContentType(), in.readAllBytes()};
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void castContextTakesTheOptionsOfTheManifestsProvider() throws Exception {
        Task<ServiceLocator> context = ServiceLocator.getSessionTask(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor());
        MusicServicePlaybackTest.await(context::isComplete);
        assertEquals("CC1AD845", context.getResult().options.getReceiverApplicationId());
    }

    @Test
    public void castSongIsServedOnALocalPortAndAsWavWhenTheDeviceLacksItsCodec() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        CastConnection session = new CastConnection(service, "CC1AD845", "session", null, null, null);
        session.castDevice = new CastDevice("living-room", "Living room", null, 0, null);
        session.mediaClient = new ChannelHolder2();
        CastPlayback playback = new CastPlayback(session, service);
        Song song = songs.get(0);
        assertTrue(playback.play(song, 0, Boolean.TRUE));

        // The device fetched the song from the server and plays it for its two seconds.
        MusicServicePlaybackTest.await(() -> session.mediaClient.isPlaying() && playback.getDuration() > 0);
        assertEquals(2000, playback.getDuration());
        int port = StreamServerManager.getInstance().getPort();
        assertTrue(port >= 5000 && port <= 5010);
        Object[] served = get(Uri.parse(playback.currentUrl).getPath());
        assertTrue(((String) served[0]).startsWith("audio/"));
        assertArrayEquals(Files.readAllBytes(new File(song.getPath()).toPath()), (byte[]) served[1]);

        // A file of a format the device can't play is decoded and served as WAV.
        File aiff = new File(folder.getRoot(), "tone.aiff");
        Files.copy(new File(song.getPath()).toPath(), aiff.toPath());
        StreamServerManager.getInstance().putFilePath(aiff.getPath(), 99);
        Object[] wav = get("/audio/99");
        assertEquals("audio/wav", wav[0]);
        byte[] bytes = (byte[]) wav[1];
        assertEquals(44 + 22050 * 2 * 2, bytes.length);
        assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
        playback.release();
        assertEquals(-1, StreamServerManager.getInstance().getPort());
    }
}
