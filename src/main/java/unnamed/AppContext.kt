package unnamed

import android.content.Context

/**
 * The library state that screens, loaders and workers share, one per process: the songs (as a list
 * and by path) of the song repository, the sync progress events, the errors, and the triggers
 * that ask for a reload (repository) or a full rescan (forceRescan).
 */
class AppContext private constructor(context: Context) {
    private val songs: SongRepository = SharingStartedStrategy(0).getAppComponent(context)
    @JvmField val songList = songs.songList
    @JvmField val songsByPath = songs.songsByPath
    @JvmField val events = ConnectionListener()
    @JvmField val errors = WrappedObjectError<Any?>()
    @JvmField val repository = WrappedObjectError<Unit>()
    @JvmField val forceRescan = WrappedObjectError<Unit>()

    companion object {
        @Volatile
        private var instance: AppContext? = null

        fun getInstance(context: Context): AppContext =
            instance ?: synchronized(this) {
                instance ?: AppContext(context.applicationContext).also { instance = it }
            }
    }
}
