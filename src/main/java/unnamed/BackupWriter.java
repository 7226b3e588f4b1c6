/*
 * Builds a backup of several stores and writes it to a stream in one pass. export first reads
 * every source, then maps each row type to its wire class and assembles a BackupDatabase. It also
 * builds a manifest of section counts and passes both, with the preferences, to
 * BackupArchive.writeBundle. Any throwable from reading, converting or writing is caught and
 * returned as a failure value rather than thrown, so callers must inspect the returned Object
 * instead of relying on exceptions.
 */
package unnamed;

import kotlin.ResultKt;

import com.pelvefen.music.backup.BackupDatabase;
import com.pelvefen.music.backup.BackupManifest;
import com.pelvefen.music.backup.BackupPreferences;
import com.pelvefen.music.backup.PinnedItemWire;
import com.pelvefen.music.backup.PlaylistImpressionWire;
import com.pelvefen.music.backup.PlaylistSongWire;
import com.pelvefen.music.backup.PlaylistWire;
import com.pelvefen.music.database.Database;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes playlists, playlist songs, pinned items, play history, impressions and
 * preferences as a backup bundle to a stream.
 *
 * {@link #export} returns the BackupManifest, or a failure value wrapping the thrown error.
 */
public final class BackupWriter {

    /**
     * Used here only to read the open helper's schema version for the manifest.
     */
    public final Database database;
    public final PlaylistRepository playlistDao;
    public final PlaylistSongDao playlistSongDao;
    public final PlaylistRepository3 pinnedDao;
    /**
     * export casts this to PlayEventDaoImpl to reach its db, so another implementation ends the
     * export with a ClassCastException returned as a failure.
     */
    public final PlayEventDao playHistoryDao;
    public final ImpressionStore impressionStore;
    public final PreferenceEntryCollector preferencesStore;

    public BackupWriter(Database database, PlaylistRepository playlistDao, PlaylistSongDao playlistSongDao, PlaylistRepository3 pinnedDao, PlayEventDao playHistoryDao, ImpressionStore impressionStore, PreferenceEntryCollector preferencesStore) {
        this.database = database;
        this.playlistDao = playlistDao;
        this.playlistSongDao = playlistSongDao;
        this.pinnedDao = pinnedDao;
        this.playHistoryDao = playHistoryDao;
        this.impressionStore = impressionStore;
        this.preferencesStore = preferencesStore;
    }

    /**
     * Returns the BackupManifest on success or a failure value. The stream is first touched by
     * writeBundle, the last step, so an error while reading or converting leaves output unwritten.
     */
    public final Object export(OutputStream output) {
        try {
            List playlists = this.playlistDao.getPlaylistIds();

            // Each of these reads goes through MathUtils2.query on the owning store's database,
            // and the result is cast to List.
            List playlistSongs = (List) MathUtils2.query(this.playlistSongDao.database, true, false, new QueryDispatcher(23));
            List pinned = (List) MathUtils2.query(this.pinnedDao.database, true, false, new QueryDispatcher(10));
            List playHistory = (List) MathUtils2.query(((PlayEventDaoImpl) this.playHistoryDao).db, true, false, new QueryDispatcher(11));
            List impressions = (List) MathUtils2.query(this.impressionStore.database, true, false, new QueryDispatcher(21));
            List preferences = this.preferencesStore.collectEntries();

            // Conversions to wire formats
            int pSize = CollectionUtils.collectionSizeOrDefault((Iterable) playlists, 10);
            // Presized from collectionSizeOrDefault with 10 as the default argument. The same
            // pattern repeats for every section below.
            ArrayList wPlaylists = new ArrayList<PlaylistWire>(pSize);
            for (Playlist3 item : (Iterable<Playlist3>) playlists) {
                // One wire item per row, so the wire list and the raw list always have the same
                // size.
                wPlaylists.add(new PlaylistWire(item.id, item.name, item.updatedTime, item.isFavorite));
            }

            int psSize = CollectionUtils.collectionSizeOrDefault((Iterable) playlistSongs, 10);
            ArrayList wPlaylistSongs = new ArrayList<PlaylistSongWire>(psSize);
            for (PlaylistSongRow item : (Iterable<PlaylistSongRow>) playlistSongs) {
                // Argument order is song path, playlist id, then position.
                wPlaylistSongs.add(new PlaylistSongWire(item.songPath, item.playlistId, item.position));
            }

            int pinSize = CollectionUtils.collectionSizeOrDefault((Iterable) pinned, 10);
            ArrayList wPinned = new ArrayList<PinnedItemWire>(pinSize);
            for (PinnedItem item : (Iterable<PinnedItem>) pinned) {
                // PinnedItemWire takes pinnedAt first, then kind and key.
                wPinned.add(new PinnedItemWire(item.pinnedAt, item.kind, item.key));
            }

            int phSize = CollectionUtils.collectionSizeOrDefault((Iterable) playHistory, 10);
            ArrayList wPlayHistory = new ArrayList<>(phSize);
            for (PlayEvent item : (Iterable<PlayEvent>) playHistory) {
                // Play events are the one row type converted through ProfileUtils.toWire instead
                // of a wire constructor.
                wPlayHistory.add(ProfileUtils.toWire(item));
            }

            int imSize = CollectionUtils.collectionSizeOrDefault((Iterable) impressions, 10);
            ArrayList wImpressions = new ArrayList<PlaylistImpressionWire>(imSize);
            for (PlaylistImpression item : (Iterable<PlaylistImpression>) impressions) {
                wImpressions.add(new PlaylistImpressionWire(item.playlistType, item.shownAt, item.opened, item.openedAt, item.tracksCompletedFromHere, item.tracksSkippedFromHere));
            }

            // Playlist songs and impressions are packaged here but get no entry in the manifest
            // counts built below.
            BackupDatabase packagedDb = new BackupDatabase(wPlaylists, wPlaylistSongs, wPinned, wPlayHistory, wImpressions);

            KeyValuePair[] sections = new KeyValuePair[4];
            // Schema version of the live database, opened for reading, as recorded in the
            // manifest.
            int schemaVersion = this.database.getOpenHelper().getReadableDatabase().getVersion();
            Object nowMs;

                nowMs = System.currentTimeMillis();

            BackupSection playlistsSection = BackupSection.PLAYLISTS;
            // Counts come from the raw query lists; they equal the wire list sizes because each
            // loop maps one to one. For example, 3 playlist rows give the PLAYLISTS id the count
            // 3.
            KeyValuePair part1 = new KeyValuePair(playlistsSection.getId(), playlists.size());
            sections[0] = part1;

            BackupSection pinnedSection = BackupSection.PINNED;
            KeyValuePair part2 = new KeyValuePair(pinnedSection.getId(), pinned.size());
            sections[1] = part2;

            BackupSection historySection = BackupSection.PLAY_HISTORY;
            KeyValuePair part3 = new KeyValuePair(historySection.getId(), playHistory.size());
            sections[2] = part3;

            BackupSection prefsSection = BackupSection.PREFERENCES;
            // The preferences count is the number of entries collectEntries returned, which are
            // also the ones passed to BackupPreferences.
            KeyValuePair part4 = new KeyValuePair(prefsSection.getId(), preferences.size());
            sections[3] = part4;

            Map sectionCounts = MapCapacityKt.mapOf((KeyValuePair[]) sections);
            // Apart from the schema version, capture time and counts, every argument here is a
            // literal fixed in this code.
            BackupManifest manifest = new BackupManifest(1, (int) 280050108, "5.1.8", schemaVersion, ((Number) nowMs).longValue(), (Map<String, Integer>) sectionCounts);

            // Writing happens only after every section has been converted, with the manifest
            // written alongside the packaged rows and preferences.
            BackupArchive.writeBundle(output, manifest, packagedDb, new BackupPreferences(preferences));
            return manifest;

        } catch (Throwable error) {
            // Catching Throwable means Errors as well as exceptions end up in the returned failure
            // value instead of propagating.
            return ResultKt.createFailure(error);
        }
    }
}
