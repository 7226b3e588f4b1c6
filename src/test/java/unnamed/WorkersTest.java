package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.android.providers.media.MediaProvider;
import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.backup.PeriodicBackupWorker;
import com.pelvefen.music.loaders.MusicWorker;
import com.pelvefen.music.models.tag.TagField;
import com.pelvefen.music.models.tag.TagLibIO;
import com.pelvefen.music.recommendation.AffinityRefreshWorker;
import com.pelvefen.music.recommendation.CoOccurrenceRefreshWorker;
import com.pelvefen.music.recommendation.LibraryCleanupWorker;
import com.pelvefen.music.recommendation.ModeDiscoveryWorker;
import com.pelvefen.music.recommendation.PlayEventRetentionWorker;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * WorkManager builds each background worker through the app's worker factory, and each does its work; the library sync
 * that the app queues runs on its own WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void eachWorkerIsBuiltByTheAppsFactoryAndRuns() throws Exception {
        LibraryLoadTest.writeSongs(folder.getRoot());
        System.setProperty(MediaProvider.FOLDER_PROPERTY, folder.getRoot().getPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        App app = App.instance;
        PlayEventDaoImpl events = (PlayEventDaoImpl) app.component.playEventDao.get();
        String a = new File(folder.getRoot(), "Sine A.wav").getPath(), c = new File(folder.getRoot(), "Sine C.wav").getPath();
        long now = System.currentTimeMillis();
        // A play of over two years ago, then A and C played one after the other a minute ago.
        PlayEvent[] plays = {
            new PlayEvent(a, 1, now - TimeUnit.DAYS.toMillis(800), now - TimeUnit.DAYS.toMillis(800), 2000, 2000, 1f, false, null, "test", 1, null, 12, 1, false),
            new PlayEvent(a, 1, now - 60_000, now - 58_000, 2000, 1000, 0.5f, false, null, "test", 2, null, 12, 1, false),
            new PlayEvent(c, 2, now - 58_000, now - 56_000, 2000, 1000, 0.5f, false, null, "test", 2, a, 12, 1, false)};
        for (PlayEvent play : plays) MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28, play));

        for (Class<? extends ListenableWorker> type : List.of(MusicWorker.class, AffinityRefreshWorker.class, CoOccurrenceRefreshWorker.class,
                LibraryCleanupWorker.class, ModeDiscoveryWorker.class, PeriodicBackupWorker.class, PlayEventRetentionWorker.class)) {
            ListenableWorker worker = TestListenableWorkerBuilder.from(app, type)
                    .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build();
            assertEquals(type, worker.getClass());
            assertEquals(type.getSimpleName(), ListenableWorker.Result.success(), worker.startWork().get(30, TimeUnit.SECONDS));
        }
        // The library sync stored the folder's songs, the co-occurrence refresh the pair A then C (kept by
        // the cleanup, as both are in the library), and the retention dropped the play of over two years ago.
        SongRepository repository = (SongRepository) app.component.songRepository.get();
        assertEquals(List.of("Sine A", "Sine C", "Sine E"), LibraryLoadTest.titles(repository.getDatabase().songDao().getSongs()));
        CoOccurrenceStore pairs = (CoOccurrenceStore) app.component.coOccurrenceRecorder.get();
        try (Cursor cursor = pairs.database.getOpenHelper().getReadableDatabase().query("SELECT song_path_a, song_path_b, weight FROM co_occurrence")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(List.of(a, c), List.of(cursor.getString(0), cursor.getString(1)));
            assertEquals(0.25f, cursor.getFloat(2), 0.001f);
        }
        assertEquals(2, events.getEventsSince(0).size());
    }

    /**
     * With the app in the background (the home key: its screens take no reload signal), a song's file retagged by another app and
     * the media index's notice of it: the library sync that the app queues on the notice brings the new title, shown in the songs
     * tab once the app is back.
     */
    @Test
    public void syncOnTheIndexsNoticeBringsASongRetaggedWhileTheAppIsAway() throws Exception {
        ActivityController<MainActivity> main = MainScreenTest.startMain(folder.getRoot());
        DetailScreensTest.tab(main.get(), R.id.songs, "Sine E");
        main.pause().stop();
        File file = new File(folder.getRoot(), "Sine E.wav");
        TagLibIO.INSTANCE.writeFields(file, Map.of(TagField.TITLE, "Sine F"), null, false);
        // The files' times count in seconds: the retagged file must look newer than the loaded one.
        file.setLastModified(file.lastModified() + 2000);
        main.get().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        MainScreenTest.tabTexts(main.get(), R.id.songs, "Sine F");
    }
}
