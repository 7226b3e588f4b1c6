/*
 * Drives a queue started from the service through two skips timed on the main looper's clock, then
 * reads what the playback tracker wrote: two play events in its DAO, one affinity row per song and
 * one co-occurrence row for the pair. Each check polls with await because the rows need not exist
 * yet when the skip calls return. The checks go in the order the rows are written: events, then
 * affinities, then the pair.
 */
package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.pelvefen.music.models.Song;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CoOccurrenceStore;
import unnamed.MainScreenTest;
import unnamed.PlayEvent;
import unnamed.PlaybackQueueControls;
import unnamed.PlaybackTracker;
import unnamed.SongAffinity;
import unnamed.SongAffinityDao;

/** Each song that gives way to the next is written as a play event, with its affinity and the pair's co-occurrence. */
@RunWith(RobolectricTestRunner.class)
public class PlayTrackingTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    @SuppressWarnings("unchecked")
    public void skipsAndPlaysAreRecorded() throws Exception {
        List<Song> songs = new ArrayList<>();
        // startService fills the empty list with the songs it sets up in the temporary folder and
        // returns the running service, which the later casts and field reads depend on.
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        PlaybackTracker tracker = service.playEventCollector;
        PlaybackQueueControls.playSongs(songs, 0);
        MusicServicePlaybackTest.await(service::isPlaying);

        // The first song is skipped a quarter in, the second after three quarters of its 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Skipping here closes the first song's event after 500 ms of play, and the test expects
        // that event to be marked skipped.
        service.playNext(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        service.playNext(true);

        // Polling until both events exist keeps the assertions from reading a list that is still
        // being written.
        MusicServicePlaybackTest.await(() -> tracker.dao.getEventsSince(0).size() == 2);
        List<PlayEvent> events = tracker.dao.getEventsSince(0);
        // Sorting by start time puts the first song's event first, whatever order the DAO returns
        // them in.
        events.sort((a, b) -> Long.compare(a.startedAt, b.startedAt));
        String first = songs.get(0).getPath(), second = songs.get(1).getPath();
        assertEquals(first, events.get(0).songPath);
        assertTrue(events.get(0).skipped);
        assertEquals(second, events.get(1).songPath);
        assertFalse(events.get(1).skipped);
        assertEquals(first, events.get(1).prevSongPath);
        // 1500 ms of a 2000 ms song gives 0.75; the 0.05 delta allows about 100 ms either way.
        assertEquals(0.75f, events.get(1).completionPct, 0.05f);

        MusicServicePlaybackTest.await(() -> ((SongAffinityDao) tracker.preferences).getAll().size() == 2);
        for (SongAffinity affinity : (List<SongAffinity>) ((SongAffinityDao) tracker.preferences).getAll()) {
            // The skipped first song is expected to count no plays, and the second song one play.
            assertEquals(affinity.songPath.equals(first) ? 0 : 1, affinity.plays);
        }
        CoOccurrenceStore pairs = (CoOccurrenceStore) tracker.eventSink;
        // The pair is written after the second song's affinity, in the same job.
        MusicServicePlaybackTest.await(() -> {
            // The table is queried directly through the database's open helper; try-with-resources
            // closes each polled cursor, so repeated polls leave none open.
            try (Cursor cursor = pairs.database.getOpenHelper().getReadableDatabase().query("SELECT * FROM co_occurrence")) {
                return cursor.getCount() == 1;
            }
        });
    }
}
