package unnamed

import android.content.Context
import com.pelvefen.music.models.Song

/**
 * The library state that screens, loaders and workers share, one per process: the song
 * repository's songs (as a list and by path, followed on the main thread), the sync progress
 * events, the errors, and the triggers that ask for a reload (repository) or a full rescan
 * (forceRescan).
 */
class AppContext private constructor(context: Context) {
    @JvmField val songList = WrappedObjectError<List<Song>>()
    @JvmField val songsByPath = WrappedObjectError<Map<String, Song>>()
    @JvmField val events = ConnectionListener()
    @JvmField val errors = WrappedObjectError<Any?>()
    @JvmField val repository = WrappedObjectError<Unit>()
    @JvmField val forceRescan = WrappedObjectError<Unit>()

    init {
        val songs = SharingStartedStrategy(0).getAppComponent(context)
        AppExecutors.INSTANCE.runOnMain(Runnable {
            songs.songList.observeForever(ResultCallback6 { songList.setValue(it) })
            songs.songsByPath.observeForever(ResultCallback6 { songsByPath.setValue(it) })
        })
    }

    companion object {
        @Volatile
        private var instance: AppContext? = null

        fun getInstance(context: Context): AppContext =
            instance ?: synchronized(this) {
                instance ?: AppContext(context.applicationContext).also { instance = it }
            }
    }
}
