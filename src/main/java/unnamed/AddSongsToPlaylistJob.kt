package unnamed

import android.content.Context
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds [songs] to every playlist in [playlistIds]. Any failure is handed to
 * [MusicBackgroundJob] on the main thread.
 */
class AddSongsToPlaylistJob(
    val playlistIds: List<Int>,
    val songs: ArrayList<Song>,
    val database: Database,
    val playlistId: Int?,
    val replaceExisting: Boolean,
    val pendingPaths: ArrayList<*>,
    val callback: MainNavigation,
    val context: Context,
    val activity: MainActivity,
) {
    suspend fun run() {
        try {
            for (id in playlistIds) {
                // The last argument is true only for the id matching playlistId, and always false
                // when playlistId is null.
                addToPlaylist(songs, id, database, playlistId != null && id == playlistId)
            }
            // Runs only after every playlist in playlistIds has been processed. The playlist is
            // marked updated after the delete, so its artwork and order reflect the removed rows.
            if (replaceExisting && playlistId != null) {
                database.playlistSongDao()
                    .deleteSongs(playlistId, songs.map { it.path })
                database.playlistDao().touchPlaylist(playlistId)
            }
            if (pendingPaths.isNotEmpty()) {
                // The sync runs on the main thread and only when there are pending paths.
                withContext(Dispatchers.Main) {
                    PlaylistSyncCoroutine(pendingPaths, callback, context, activity, null, 0).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                MusicBackgroundJob(0, null, activity).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Links the songs to the playlist by path and marks it updated. The liked playlist (liked is
     * true) takes them the same way.
     */
    fun addToPlaylist(songs: List<Song>, playlistId: Int, database: Database, liked: Boolean) {
        database.playlistSongDao().insertSongs(playlistId, songs.map { it.path })
        database.playlistDao().touchPlaylist(playlistId)
    }
}
