/*
 * The archive is read in full before anything is written. The chosen database sections then run in
 * one transaction, in a fixed order. Settings come last, outside that transaction. Every error,
 * including a bad archive, comes back as a failure value rather than being thrown.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.backup.PreferenceEntry;
import com.pelvefen.music.database.Database;
import com.squareup.moshi.JsonAdapter;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;

/**
 * Restores the sections of a backup archive that the user chose: the database sections in one
 * transaction (through BackupRunnable), then the settings. BackupRunnable reads the DAOs from the
 * fields below.
 */
public final class RestoreBackupUseCase {
    /**
     * These are read by BackupRunnable through the use case it is handed, not by this class.
     */
    public final Database database;
    public final PlaylistRepository playlistRepository;
    public final PlaylistSongDao songDao;
    public final PlaylistRepository3 pinnedRepository;
    public final PlayEventDao playEventDao;
    public final AffinityDaoBase affinityDao;
    public final ImpressionStore impressionStore;
    public final PreferenceEntryCollector preferencesStore;

    public RestoreBackupUseCase(Database database, PlaylistRepository playlistRepository, PlaylistSongDao songDao, PlaylistRepository3 pinnedRepository, PlayEventDao playEventDao, AffinityDaoBase affinityDao, ImpressionStore impressionStore, PreferenceEntryCollector preferencesStore) {
        this.database = database;
        this.playlistRepository = playlistRepository;
        this.songDao = songDao;
        this.pinnedRepository = pinnedRepository;
        this.playEventDao = playEventDao;
        this.affinityDao = affinityDao;
        this.impressionStore = impressionStore;
        this.preferencesStore = preferencesStore;
    }

    /**
     * As BackupWriter.export, nothing is thrown: the archive's manifest comes back, or a failure
     * value holding what went wrong. [sections] holds the BackupSection values to restore.
     */
    public final Object restore(InputStream stream, Set sections) {
        try {
            // A malformed archive fails here, before any table or setting is touched.
            final BackupBundle bundle = BackupArchive.readBundle(stream);
            // Sections run as playlists, then pinned, then play history, whatever order the set
            // gives; all of them share one transaction.
            database.runInTransaction(() -> {
                if (sections.contains(BackupSection.PLAYLISTS)) {
                    new BackupRunnable(this, bundle, 0).run();
                }
                if (sections.contains(BackupSection.PINNED)) {
                    new BackupRunnable(this, bundle, 1).run();
                }
                if (sections.contains(BackupSection.PLAY_HISTORY)) {
                    new BackupRunnable(this, bundle, 2).run();
                }
            });
            // Settings are written only after the transaction returns. If this step throws, the
            // database changes are not undone here, yet a failure value is still returned.
            if (sections.contains(BackupSection.PREFERENCES) && bundle.preferences != null) {
                restorePreferences(bundle.preferences.values);
            }
            // The manifest is the success value that callers test for.
            return bundle.manifest;
        } catch (Throwable error) {
            // Throwable is caught, so an Error also becomes a failure value.
            return ResultKt.createFailure(error);
        }
    }

    /** Writes each kept setting back with the type it was saved under; excluded keys stay as they are. */
    private void restorePreferences(List<PreferenceEntry> entries) throws java.io.IOException {
        // All writes go through one editor that is applied once at the end. A bad value, such as
        // "abc" under type "int", throws before apply, so none of the settings are written.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(preferencesStore.context).edit();
        for (PreferenceEntry entry : entries) {
            if (PreferenceEntryCollector.isExcluded(entry.key)) {
                continue;
            }
            // A type string outside these six is skipped, and so is its key.
            switch (entry.type) {
                case "boolean":
                    // parseBoolean gives true only for "true" in any letter case; any other text
                    // gives false.
                    editor.putBoolean(entry.key, Boolean.parseBoolean(entry.value));
                    break;
                case "int":
                    editor.putInt(entry.key, Integer.parseInt(entry.value));
                    break;
                case "long":
                    editor.putLong(entry.key, Long.parseLong(entry.value));
                    break;
                case "float":
                    editor.putFloat(entry.key, Float.parseFloat(entry.value));
                    break;
                case "string":
                    editor.putString(entry.key, entry.value);
                    break;
                case "stringSet":
                    // The value is JSON text decoded by the shared lazily held adapter; duplicate
                    // strings collapse in the HashSet.
                    List values = (List) ((JsonAdapter) preferencesStore.jsonHolder.getValue()).fromJson(entry.value);
                    editor.putStringSet(entry.key, new HashSet<String>(values));
                    break;
                default:
                    break;
            }
        }
        // apply changes the in-memory settings at once and writes to disk in the background.
        editor.apply();
    }
}
