/*
 * Stores a search for a song title and artist, with its timestamp, in the Room database. Each step
 * runs as a suspending block through performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class TrackSearchLoader(val repository: RoomDatabase) {
    @JvmField val cache = SearchHistoryInsertAdapter()

    suspend fun loadTrackMatches(
        songTitle: String?,
        songArtist: String?,
        timeStamp: Long,
    ) {
        val search = SearchHistoryEntity(songTitle, songArtist, timeStamp, 1)

        // A result of -1 from the first block runs the fallback block.
        val updatedRows = performSuspending(repository, false, true, ActionInvoker(this, 6, search)) as Number
        if (updatedRows.toLong() == -1L) {
            // The fallback block gets the raw timestamp, artist and title rather than the entity
            // built above.
            performSuspending(repository, false, true, SearchHistoryTransaction(timeStamp, songArtist, songTitle))
        }
    }
}
