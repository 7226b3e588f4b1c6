/*
 * Three Robolectric tests run a started MusicService through PlaybackQueueControls and check what
 * it leaves behind: saved settings, a home-screen widget, and the platform player that the
 * AltPlayer engine holds. The restore test lets the service save its queue, index and repeat mode.
 * It then builds a second App on the same base context, so the same files and preferences back it,
 * and reads that App's PlayQueue snapshot. The service updates its state and views in the
 * background, so each test polls with MusicServicePlaybackTest.await or LibraryLoadTest.await.
 */
package com.pelvefen.music.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.TextView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.appwidgets.WidgetMD4;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AltPlayer;
import unnamed.AppSettings;
import unnamed.FfmpegPlayer;
import unnamed.LibraryLoadTest;
import unnamed.MainScreenTest;
import unnamed.PlayQueue;
import unnamed.PlaybackQueueControls;
import unnamed.QueueLifecycle;
import unnamed.QueueSnapshot;

/** The playing queue, its position and repeat mode are saved, and the next start of the app restores them; the playing song taken out of it gives way to the next; with gapless playback the engine plays on with the song the queue shows next. */
@RunWith(RobolectricTestRunner.class)
public class QueueRestoreTest {
    /**
     * Root of the song files that startService scans; each test gets a new, empty one.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void theQueueComesBackAtTheNextStart() throws Exception {
        List<Song> songs = new ArrayList<>();
        // startService fills the empty list with the folder's songs, and later indexes into songs
        // rely on that order.
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        service.playAt(1);
        service.cycleRepeatMode();
        AppSettings settings = AppSettings.getInstance(service);
        // The save happens in the background, so this waits until the settings hold a non-empty
        // queue, index 1 and a repeat mode other than NONE; the restart below then reads a
        // finished save.
        MusicServicePlaybackTest.await(() -> !settings.getSavedQueue().isEmpty() && settings.getSavedQueueIndex() == 1
                && settings.repeatModePreference.getCurrentValue() != RepeatMode.NONE);

        // Titles of the live queue, taken before the restart so they can be compared with what
        // comes back.
        List<String> played = new ArrayList<>();
        for (QueueSong entry : PlaybackQueueControls.getQueueSongs()) played.add(entry.getSong().getTitle());

        // The next start: a new application over the same files and settings.
        App next = new App();
        // Application.attach is hidden, so it is called by reflection; attaching to the running
        // application's base context makes the new App share its files and preferences.
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        next.onCreate();
        PlayQueue queue = (PlayQueue) next.component.playQueue.get();
        // Restoring is asynchronous; the snapshot's lifecycle must reach READY and its queue must
        // fill before the checks below can read it.
        MusicServicePlaybackTest.await(() -> {
            QueueSnapshot restored = (QueueSnapshot) queue.state.getValue();
            return restored.lifecycle == QueueLifecycle.READY && !restored.queue.isEmpty();
        });
        QueueSnapshot restored = (QueueSnapshot) queue.state.getValue();
        List<String> titles = new ArrayList<>();
        for (Object entry : restored.queue) titles.add(((QueueSong) entry).getSong().getTitle());
        assertEquals(played, titles);
        assertEquals(1, restored.position);
        // The restored repeat mode must equal the one that cycleRepeatMode stored in the
        // preference.
        assertEquals(settings.repeatModePreference.getCurrentValue(), restored.repeatMode);
    }

    @Test
    public void removingThePlayingSongShowsTheNextOnTheWidget() throws Exception {
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        AppWidgetManager widgets = AppWidgetManager.getInstance(service);
        // The shadow creates a WidgetMD4 instance with the small layout and returns its id, which
        // is used to read its views.
        int id = shadowOf(widgets).createWidget(WidgetMD4.class, R.layout.widget_small);
        PlaybackQueueControls.playSongs(songs, 0);
        // Waits until the widget's title shows the first song, so the update after the removal is
        // seen as a real change.
        MusicServicePlaybackTest.await(() -> songs.get(0).getTitle().equals(((TextView) shadowOf(widgets).getViewFor(id).findViewById(R.id.title)).getText().toString()));
        PlaybackQueueControls.removeQueueItem(0);
        MusicServicePlaybackTest.await(() -> songs.get(1).getTitle().equals(((TextView) shadowOf(widgets).getViewFor(id).findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void gaplessPlaysTheSongNextInTheQueueOnceTheNextOneIsRemoved() throws Exception {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).gaplessPlayback.writeValue(true);
        List<Song> songs = new ArrayList<>();
        MusicService service = MusicServicePlaybackTest.startService(folder.getRoot(), songs);
        PlaybackQueueControls.playSongs(songs, 0);
        // next is the player the engine prepares ahead for the following song; once it is set, the
        // look-ahead exists, and the removal must override it.
        MusicServicePlaybackTest.await(() -> ((AltPlayer) service.player).next != null);
        PlaybackQueueControls.removeQueueItem(1);
        // Sine A ends: the engine plays on with the song the queue shows, Sine E, not the removed Sine C.
        LibraryLoadTest.await(() -> PlaybackQueueControls.getCurrentPosition() == 1 ? true : null);
        // The platform player that is now current must have the third song's playable URI as its
        // data source, compared in Robolectric's DataSource form.
        assertEquals(DataSource.toDataSource(FfmpegPlayer.toPlayableUri(songs.get(2)).toString()), shadowOf(((AltPlayer) service.player).current).getDataSource());
    }
}
