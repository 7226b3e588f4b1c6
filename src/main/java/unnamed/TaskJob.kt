package unnamed

import android.net.Uri
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body for CoroutineUtils.launch that does a task's work in the background and posts
 * its result, or the error, on the task's tempFirst. Kind 20 imports the playlist files of a
 * folder (ArtistsFetchAction, the folder's tree uri, the library's songs); kind 24 loads the songs
 * of a smart section (PlaylistContext stage 4, its PlaylistId request, the songs by path).
 */
class TaskJob(
    private val task: ActionBase2,
    private val request: Any,
    private val songs: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val subject = task.tempFirst as Action2
        try {
            subject.postValue(
                if (kind == 20) importPlaylists(task as ArtistsFetchAction, request as String, songs as List<Song>)
                else loadSection(task as PlaylistContext, request as PlaylistId, songs as Map<*, *>)
            )
        } catch (e: Exception) {
            subject.postValue(ErrorState2(e))
        }
    }

    /**
     * Each playlist file in the folder becomes a playlist named after the file, holding the songs
     * its entries name: by full path, else by file name, else by an M3U title ("Artist - Title" or
     * the title alone). Entries that match no song are left out.
     */
    private fun importPlaylists(action: ArtistsFetchAction, uriString: String, songs: List<Song>): Resource2 {
        (action.tempFirst as Action2).postValue(LoadingState2.INSTANCE)
        val database = action.mediaRepository as Database
        val byPath = songs.associateBy { it.path }
        val byName = songs.associateBy { it.path.substringAfterLast('/') }
        val extensions = PlaylistFormat.values().map { it.value() }
        var imported = 0
        for (file in DocumentNode.fromTreeUri(action.context, Uri.parse(uriString)).listFiles()) {
            val name = file.name ?: continue
            if (!file.isFile || name.substringAfterLast('.', "").lowercase() !in extensions) continue
            val entries = PlaylistFileParser.parseFile(action.context, file.uri) as List<PlaylistEntry>
            val matched = entries.mapNotNull { entry ->
                byPath[entry.path] ?: byName[entry.path.substringAfterLast('/')]
                    ?: songs.firstOrNull { it.title == entry.title || "${it.artistName} - ${it.title}" == entry.title }
            }
            database.runInTransaction(DispatchRunnable3(database, IntHolder(), name.substringBeforeLast('.'), matched, 0))
            imported++
        }
        return SuccessState(imported)
    }

    /** The section whose key has the request's id, at most its limit of songs, scored as of now. */
    private suspend fun loadSection(job: PlaylistContext, request: PlaylistId, songsByPath: Map<*, *>): Resource2 {
        val sections = job.target as SectionSources
        val key = sections.sources.firstOrNull { it.key.id.toLong() == request.id }?.key
            ?: return EmptyState3.INSTANCE
        val items = sections.fetchItems(key, songsByPath, System.currentTimeMillis(), request.limit)
        return if (items.isEmpty()) EmptyState3.INSTANCE else SuccessState(items)
    }
}
