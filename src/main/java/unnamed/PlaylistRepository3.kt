package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The DAO of the pinned_item table (Room, written out as Room generates it): pins and unpins an
 * item, and its database serves the backup's reads (QueryDispatcher kind 10) and restores
 * (BulkInsertTask kind 27).
 */
class PlaylistRepository3(@JvmField val database: RoomDatabase) {
    /** INSERT OR REPLACE into pinned_item. */
    @JvmField
    val insertAdapter = MultiTableInsertAdapter(3)

    /**
     * Pins the item of [kind] and [key], or unpins it when it is pinned already. True when the
     * item is pinned afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(kind: String, key: String): Boolean {
        val pinned = performSuspending(database, true, false,
            CoOccurrenceQuery(kind, 1, key) as (SQLiteConnection) -> Any?) as Boolean
        if (pinned) {
            performSuspending(database, false, true, CoOccurrenceQuery(kind, 2, key) as (SQLiteConnection) -> Any?)
        } else {
            performSuspending(database, false, true) { connection ->
                insertAdapter.insert(connection, PinnedItem(System.currentTimeMillis(), kind, key))
            }
        }
        return !pinned
    }
}
