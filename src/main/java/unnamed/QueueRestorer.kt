/*
 * Rebuilds the saved play queue from preferences and publishes it to a shared PlayQueue. loadQueue
 * publishes the saved modes first. It then turns the stored id lists into QueueSong entries and
 * installs them only if the queue is still empty. restoreQueue always finishes by marking the
 * queue READY and publishing a snapshot. All changes to stateHolder happen under its lock, and
 * publishing happens outside the lock.
 */
package unnamed

import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.RepeatMode
import com.pelvefen.music.models.ShuffleMode
import com.pelvefen.music.models.Song
import kotlinx.coroutines.withTimeoutOrNull

class QueueRestorer(
    private val settings: SettingsSource,
    private val repository: SongRepository,
    private val stateHolder: PlayQueue,
    private val idSource: QueueIdSource,
) {

    @Volatile
    private var isLoading = false

    suspend fun restoreQueue() {
        if (isLoading) return
        isLoading = true
        try {
            loadQueue()
        } finally {
            val snapshot =
                synchronized(stateHolder) {
                    stateHolder.status = QueueLifecycle.READY
                    stateHolder.snapshot()
                }
            stateHolder.publish(snapshot)
        }
    }

    suspend fun loadQueue() {
        val prefs: AppSettings = settings as AppSettings
        val shuffleMode: ShuffleMode = prefs.shuffleModePreference.currentValue as ShuffleMode
        val repeatMode: RepeatMode = prefs.repeatModePreference.currentValue as RepeatMode

        val seeded =
            synchronized(stateHolder) {
                stateHolder.shuffleMode = shuffleMode
                stateHolder.repeatMode = repeatMode
                stateHolder.snapshot()
            }
        stateHolder.publish(seeded)

        val savedIds = QueueIdCodec.parseIds(prefs.queueIdsPref.currentValue as String)
        if (savedIds.isEmpty()) return

        val originalIds = QueueIdCodec.parseIds(prefs.originalIdsPref.currentValue as String)
        val savedIndex = (prefs.positionPreference.currentValue as Number).toInt()

        // If the repository takes longer than 20 seconds, the load stops, leaving only the modes
        // published.
        val allSongs =
            withTimeoutOrNull(QUEUE_LOAD_TIMEOUT_MS) { repository.songs() } ?: return

        val queueSongs =
            buildQueueSongs(savedIds, allSongs).takeIf { it.isNotEmpty() } ?: return

        // The original order is used only if it resolves to as many songs as the queue. Otherwise
        // the queue is copied: 10 queue songs against 9 originals falls back to the queue.
        val sourceSongs =
            buildQueueSongs(originalIds, allSongs).takeIf {
                it.isNotEmpty() && it.size == queueSongs.size
            } ?: ArrayList(queueSongs)

        // A saved −1 starts at 0. Any other out-of-range index clamps to the last song, so 12 in a
        // 10-song queue gives 9.
        val position =
            when {
                savedIndex == NO_INDEX -> 0
                savedIndex in queueSongs.indices -> savedIndex
                else -> queueSongs.size - 1
            }

        val loaded =
            synchronized(stateHolder) {
                // A queue filled elsewhere during the load is kept. restoreQueue still publishes
                // READY afterward.
                if (stateHolder.queue.isNotEmpty()) return
                stateHolder.queue = queueSongs
                stateHolder.originalQueue = sourceSongs
                stateHolder.position = position
                stateHolder.snapshot()
            }
        stateHolder.publish(loaded)
    }

    fun buildQueueSongs(ids: List<Long>, allSongs: Map<Long, Song>): ArrayList<QueueSong> {
        val songs = ArrayList<QueueSong>(ids.size)
        for (id in ids) {
            // Ids with no matching song are dropped. Each entry gets a fresh number from the
            // shared counter, so even repeated ids get distinct numbers.
            allSongs[id]?.let { songs.add(QueueSong(it, idSource.counter.incrementAndGet())) }
        }
        return songs
    }

    private companion object {
        const val NO_INDEX = -1
        const val QUEUE_LOAD_TIMEOUT_MS = 20_000L
    }
}
