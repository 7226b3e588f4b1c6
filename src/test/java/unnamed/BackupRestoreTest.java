/*
 * Builds up a playlist, one play event and the gapless playback setting, then writes a backup
 * archive into memory through the app component's backup helper. It then deletes the playlist,
 * empties the play_event table and flips the setting to false. Finally it restores every backup
 * section from the archive bytes and checks that "Road trip" again holds three songs, that the
 * history holds exactly the recorded event, and that the setting reads true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.pelvefen.music.App;
import com.pelvefen.music.backup.BackupManifest;
import com.pelvefen.music.database.Database;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.EnumSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A backup archive written by the backup screen's writer brings a deleted playlist, the play history and a setting back. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    @Test
    public void backupRestoresPlaylistsHistoryAndSettings() throws Exception {
        SongRepository repository = LibraryLoadTest.loadLibrary(folder.getRoot());
        // The playlist must hold at least one song, because its first song path becomes the play
        // event's song below.
        int id = PlaylistEditTest.createPlaylist(repository);
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ((App) app).component;
        Database database = Database.Companion.getDatabase(app);
        PlayEventDaoImpl events = (PlayEventDaoImpl) component.playEventDao.get();
        String path = database.playlistSongDao().getSongPaths(id).get(0);
        // The event starts 2000 ms before now and ends at now, so getEventsSince(0) after the
        // restore must include it.
        long now = System.currentTimeMillis();
        MathUtils2.runInTransaction(events.db, false, true, new DaoAction(events, 28,
                new PlayEvent(path, 1, now - 2000, now, 2000, 2000, 1f, false, null, "test", 1, null, 12, 1, false)));
        SharedPreferences prefs = ArtworkLoadOptions.defaultPrefs(app);
        // commit() writes synchronously, so the value is stored before the export reads the
        // preferences.
        prefs.edit().putBoolean("pref_gapless_playback", true).commit();

        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        // The archive stays in memory. Any result other than a BackupManifest fails the assertion,
        // with the result's text as the message.
        Object manifest = component.createBackupHelper().export(archive);
        assertTrue(String.valueOf(manifest), manifest instanceof BackupManifest);

        // The playlist is deleted, the history emptied and the setting changed, then the archive is restored.
        Playlist3 playlist = database.playlistDao().getPlaylistById(id);
        DatabaseViewModel2 delete = new DatabaseViewModel2(app);
        delete.sourceHolder.execute(List.of(playlist));
        // The delete runs asynchronously, so the lookup is polled until it returns null.
        LibraryLoadTest.await(() -> database.playlistDao().getPlaylistById(id) == null ? true : null);
        // Emptying the table directly leaves the restore as the only source of the one event
        // checked below.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM play_event");
        prefs.edit().putBoolean("pref_gapless_playback", false).commit();
        RestoreBackupUseCase restore = new RestoreBackupUseCase(database, (PlaylistRepository) component.playlistRepository.get(),
                (PlaylistSongDao) component.playlistSongDao.get(), (PlaylistRepository3) component.playlistRepository3.get(), events,
                (AffinityDaoBase) component.affinityDao.get(), (ImpressionStore) component.impressionStore.get(), new PreferenceEntryCollector(app));
        // EnumSet.allOf selects every section, so playlists, history and settings are all
        // restored.
        Object restored = restore.restore(new ByteArrayInputStream(archive.toByteArray()), EnumSet.allOf(BackupSection.class));
        assertTrue(String.valueOf(restored), restored instanceof BackupManifest);

        Playlist3 back = null;
        // The restored playlist is found by name rather than by the old id. If no row matches,
        // back stays null and the size check throws.
        for (Object row : database.playlistDao().getPlaylistIds()) {
            if (((Playlist3) row).name.equals("Road trip")) back = (Playlist3) row;
        }
        assertEquals(3, database.playlistSongDao().getSongPaths(back.id).size());
        List<PlayEvent> history = events.getEventsSince(0);
        assertEquals(1, history.size());
        assertEquals(path, history.get(0).songPath);
        // The setting is polled through await instead of asserted once, so a preference applied
        // after restore returns still passes.
        LibraryLoadTest.await(() -> prefs.getBoolean("pref_gapless_playback", false) ? true : null);
    }
}
