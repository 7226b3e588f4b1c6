package unnamed

import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the media session's LoadMediaTasks in a coroutine scope, over the library's songs. */
class MediaLoader {
    fun launch(scope: CoroutineScope, task: LoadMediaTask) = scope.launch { task.run() }

    suspend fun songs(helper: MediaBrowseHelper): List<Song> = helper.database.songs().values.toList()
}
