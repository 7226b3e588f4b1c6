/*
 * Checks that a synced lyric file is read from beside a song, and that the session metadata's
 * lyric field follows playback. A service is started over the temporary folder, and a lyric file
 * named after the song title "Sine A" is written. The songs are sorted so that Sine A plays first.
 * The test then waits for the first line, advances the main looper's clock past the second
 * timestamp, and waits for the second line.
 */
package com.pelvefen.music.service;

import static com.pelvefen.music.service.MusicServicePlaybackTest.await;
import static com.pelvefen.music.service.MusicServicePlaybackTest.startService;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.pelvefen.music.models.Song;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainScreenTest;
import unnamed.PlaybackQueueControls;

/** The synced lyric file beside a song is read, and the service puts the line being sung in the session's metadata. */
@RunWith(RobolectricTestRunner.class)
public class LyricsExportTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** The metadata that the service's session holds (Robolectric's controllers don't read it back from the session). */
    static MediaMetadataCompat metadata(MusicService service) {
        try {
            Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
            impl.setAccessible(true);
            // Each lookup goes through reflection. Any missing class or field, or any access
            // failure, is rethrown as an AssertionError, so the test fails instead of throwing a
            // checked exception.
            Field metadata = Class.forName(MediaSessionCompat.class.getName() + "$MediaSessionImplApi21").getDeclaredField("mMetadata");
            metadata.setAccessible(true);
            return (MediaMetadataCompat) metadata.get(impl.get(service.mediaSessionHelper.mediaSession));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String lyric(MusicService service) {
        MediaMetadataCompat metadata = metadata(service);
        // Returns null while no metadata has been set yet, so the awaits keep polling instead of
        // throwing.
        return metadata == null ? null : metadata.getString("android.media.metadata.LYRIC");
    }

    @Test
    public void sessionShowsTheCurrentLineOfTheSidecarLyrics() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = startService(folder.getRoot(), songs);
        // Written before playback starts. The file's base name matches the first song's title.
        Files.writeString(new File(folder.getRoot(), "Sine A.lrc").toPath(), "[00:00.00]First line\n[00:01.00]Second line\n");
        // Sorting by title puts "Sine A", the song the lyric file belongs to, at index 0, whatever
        // order the media index returned.
        songs.sort(Comparator.comparing(Song::getTitle));
        PlaybackQueueControls.playSongs(songs, 0);

        await(() -> "First line".equals(lyric(service)));
        // 1100 ms moves the clock past the [00:01.00] stamp of the second line, with 100 ms to
        // spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> "Second line".equals(lyric(service)));
    }
}
