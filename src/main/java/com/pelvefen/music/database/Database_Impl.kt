/*
 * Supplies Database's DAOs and the Room hooks for schema, change tracking and clearing. Each DAO
 * is built in its own lazy holder, handed this database, the first time an accessor asks for it,
 * and the same object is returned after that. Some accessors share a holder, so each of these
 * pairs gives back one shared object: playlistDao and playlistRepository, blacklistDao and
 * folderDao, and pathValueDao and songLyricsRepository. TABLES is the one list of table names that
 * both the invalidation tracker and clearAllTables use.
 */
package com.pelvefen.music.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import unnamed.AffinityDaoBase
import unnamed.BlacklistDaoHolder
import unnamed.CoOccurrenceRecorder
import unnamed.CoOccurrenceStore
import unnamed.ImpressionStore
import unnamed.DatabaseSchemaDelegate
import unnamed.ModeDao
import unnamed.ModeDaoImpl
import unnamed.PlayEventDao
import unnamed.PlayEventDaoImpl
import unnamed.PlaylistRepository
import unnamed.PlaylistRepository3
import unnamed.PlaylistSongDao
import unnamed.SongAffinityDao
import unnamed.AffinityMarker
import unnamed.MusicDatabase
import unnamed.SongLyricsRepository
import unnamed.TrackSearchLoader

/**
 * The implementation Room builds for [Database], written out as Room would generate it: the schema
 * comes from DatabaseSchemaDelegate, and each DAO is made once, on first use.
 */
class Database_Impl : Database() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls from several threads
     * still share one instance per holder.
     */
    private val _songDao = lazy { MusicDatabase(this) }
    private val _playlistRepository = lazy { PlaylistRepository(this) }
    private val _playlistSongDao = lazy { PlaylistSongDao(this) }
    private val _blacklistDao = lazy { BlacklistDaoHolder(this) }
    private val _playEventDao = lazy { PlayEventDaoImpl(this) }
    private val _affinityDao = lazy { SongAffinityDao(this) }
    private val _modeDao = lazy { ModeDaoImpl(this) }
    private val _ballotCache = lazy { TrackSearchLoader(this) }
    private val _pinnedDao = lazy { PlaylistRepository3(this) }
    private val _impressionStore = lazy { ImpressionStore(this) }
    private val _songLyricsRepository = lazy { SongLyricsRepository(this) }
    private val _coOccurrenceStore = lazy { CoOccurrenceStore(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = DatabaseSchemaDelegate(this)

    /**
     * The two empty maps tell the tracker that no table has shadow tables and that no view depends
     * on any table, so only the names in TABLES can be observed, such as the Blacklist table that
     * BlacklistViewModel watches.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    override fun clearAllTables() {
        // Empties each table named in TABLES.
        performClear(true, *TABLES)
    }

    /** Called when the database opens: starts tracking which tables change. */
    fun onCreate(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun songDao(): AffinityMarker = _songDao.value

    override fun pathValueDao(): SongLyricsRepository = _songLyricsRepository.value

    override fun playlistDao(): PlaylistRepository = _playlistRepository.value

    override fun playlistRepository(): PlaylistRepository = _playlistRepository.value

    override fun playlistSongDao(): PlaylistSongDao = _playlistSongDao.value

    override fun blacklistDao(): BlacklistDaoHolder = _blacklistDao.value

    override fun folderDao(): BlacklistDaoHolder = _blacklistDao.value

    override fun playlistRepository3(): PlaylistRepository3 = _pinnedDao.value

    override fun impressionStore(): ImpressionStore = _impressionStore.value

    override fun songLyricsRepository(): SongLyricsRepository = _songLyricsRepository.value

    override fun coOccurrenceRecorder(): CoOccurrenceRecorder = _coOccurrenceStore.value

    override fun playEventDao(): PlayEventDao = _playEventDao.value

    override fun affinityDao(): AffinityDaoBase = _affinityDao.value

    override fun modeDao(): ModeDao = _modeDao.value

    override fun getBallotCache(): TrackSearchLoader = _ballotCache.value

    private companion object {
        /**
         * Tracking and clearing find tables by these names, so a table that is in the schema but
         * missing here can neither be observed nor cleared.
         */
        val TABLES = arrayOf(
            "Playlist", "Blacklist", "song", "playlist_songs", "play_event", "playlist_impression",
            "song_affinity", "co_occurrence", "listening_mode", "pinned_item", "search_history",
            "song_lyrics",
        )
    }
}
