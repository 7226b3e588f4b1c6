package com.pelvefen.music.database

import android.content.Context
import unnamed.AppDatabase
import unnamed.AffinityDaoBase
import unnamed.BlacklistDaoHolder
import unnamed.CoOccurrenceRecorder
import unnamed.ImpressionStore
import unnamed.ModeDao
import unnamed.MultiTypeCodec
import unnamed.PlayEventDao
import unnamed.PlaylistRepository
import unnamed.PlaylistRepository3
import unnamed.PlaylistSongDao
import unnamed.AffinityMarker
import unnamed.SongLyricsRepository
import unnamed.TrackSearchLoader

/**
 * The app's Room database, "playlist-db" (tables in DatabaseSchemaDelegate). Room builds
 * Database_Impl for it; [Holder.Companion] builds and keeps the one instance.
 */
abstract class Database : AppDatabase() {
    abstract fun songDao(): AffinityMarker
    abstract fun pathValueDao(): SongLyricsRepository
    abstract fun playlistDao(): PlaylistRepository
    abstract fun playlistRepository(): PlaylistRepository
    abstract fun playlistSongDao(): PlaylistSongDao
    abstract fun blacklistDao(): BlacklistDaoHolder
    abstract fun folderDao(): BlacklistDaoHolder
    abstract fun playlistRepository3(): PlaylistRepository3
    abstract fun impressionStore(): ImpressionStore
    abstract fun songLyricsRepository(): SongLyricsRepository
    abstract fun coOccurrenceRecorder(): CoOccurrenceRecorder
    abstract fun playEventDao(): PlayEventDao
    abstract fun affinityDao(): AffinityDaoBase
    abstract fun modeDao(): ModeDao
    abstract fun getBallotCache(): TrackSearchLoader

    companion object Holder {
        /** Its getDatabase builds the database once and hands out the same instance after. */
        @JvmField
        val Companion = MultiTypeCodec(0)

        @Volatile
        @JvmField
        var instance: Database? = null

        /** The one database of the process (Companion.getDatabase builds it on first use). */
        @JvmStatic
        fun getInstance(context: Context): Database = Companion.getDatabase(context)
    }
}
