/*
 * Keeps the displayed lyric line in step with playback. playSong resets state and loads the song's
 * index on the IO dispatcher, then setSyncing starts syncLyrics. syncLyrics reads the player
 * position, publishes the matching line through setStatus and sleeps until the next key. The loop
 * stops once its index is no longer the current one, so a new playSong ends it.
 */
package unnamed

import com.pelvefen.music.models.Song
import com.pelvefen.music.service.MusicService
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LyricsController(
    private val callback: MediaSessionController,
    val lyricService: SongLyricsRepository,
    private val serviceHolder: PlaybackQueueControls,
    private val lifecycleScope: CoroutineScope,
) {
    /**
     * Holds the index for the current song. It is null while loading, after a reset, or when
     * nothing was loaded. syncLyrics compares its own index against this field by identity.
     */
    @Volatile
    private var lyrics: BinarySearchIndex? = null

    @Volatile
    private var status: OemLyricMetadata = OemLyricMetadata.EMPTY

    @Volatile
    private var songJob: Job? = null

    @Volatile
    private var syncJob: Job? = null

    fun playSong(song: Song) {
        // Both jobs are cancelled and state cleared before the new load, so a stale load or loop
        // cannot publish lines for the previous song.
        songJob?.cancel()
        syncJob?.cancel()
        lyrics = null
        setStatus(OemLyricMetadata.EMPTY)

        when(song) {
            SongScanner.EMPTY_SONG -> return
            else -> { ; }
        }

        songJob = lifecycleScope.launch {
            lyrics = withContext(Dispatchers.IO, WorkerContinuation(20, null, song, this@LyricsController) as suspend CoroutineScope.() -> BinarySearchIndex?)
            // Runs only after the IO load returns, and does nothing when the result is null or
            // unsorted.
            setSyncing(true)
        }
    }

    private suspend fun syncLyrics(lyricsSrc: BinarySearchIndex) {
        // line holds the last published key, so the status changes only when a different key is
        // reached.
        var line = Int.MIN_VALUE
        while (coroutineContext[Job]?.isActive != false && lyricsSrc === lyrics) {
            // Only an explicit false stops here; a null player counts as playing.
            if ((serviceHolder.service as MusicService).player?.isPlaying() == false) {
                return
            }

            var pos = (serviceHolder.service as MusicService).getPosition()
            if (pos < 0) pos = 0

            val newLine = lyricsSrc.floorIndex(pos)?.let { lyricsSrc.keys[it] } ?: Int.MIN_VALUE
            if (newLine != line) {
                val repr = lyricsSrc.floorIndex(pos)?.let { lyricsSrc.values[it] }?.takeUnless { StringUtils.isEmpty(it) }
                // The JSON part of the status is kept and only the line text is replaced; an empty
                // text becomes null.
                val oemLyricMetadata = status
                setStatus(OemLyricMetadata(oemLyricMetadata.fullLyricInfoJson, repr))
                line = newLine
            }

            val next = lyricsSrc.keys.firstOrNull { it > pos } ?: break
            // For example, pos 1180 with next key 1200 gives 20, which is raised to 50. With no
            // key above pos, the loop ends.
            val delay = (next - pos).toLong().coerceAtLeast(50)

            // sleep
            delay(delay)
        }
    }

    private fun setStatus(status: OemLyricMetadata) {
        this.status = status
        callback.scope.launch { callback.updateLyricMetadata(status) }
    }

    fun setSyncing(syncing: Boolean) {
        when {
            !syncing -> {
                syncJob?.cancel()
                syncJob = null
            }
            else -> {
                val lyricsSrc = lyrics
                when {
                    // Syncing starts only for a loaded index whose sorted flag is true, and never
                    // twice while a job is still active.
                    lyricsSrc?.sorted == true -> {
                        val job = syncJob
                        when {
                            job != null && job.isActive -> {}
                            else -> syncJob = lifecycleScope.launch { syncLyrics(lyricsSrc) }
                        }
                    }
                }
            }
        }
    }
}
