package com.pelvefen.music.loaders

import android.content.Context
import android.graphics.Bitmap
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SongRepository
import unnamed.MediaStoreSongQuery
import unnamed.MediaStoreSyncMapper
import unnamed.MultiTaskRunnable
import unnamed.NotificationBuilder
import unnamed.ScannedSong
import unnamed.SwitchTask
import java.util.concurrent.atomic.AtomicInteger

/**
 * The background library sync (WorkerFactory kind 4). It compares the media index with the songs
 * the repository holds, reads the tags of new and changed files (MediaStoreSyncMapper, which posts
 * the progress), writes the changes and drops the songs whose files are gone (MultiTaskRunnable
 * kind 8), then has the repository load the library again. With [FORCE] set every file is read.
 */
class MusicWorker(
    @JvmField val context: Context,
    params: WorkerParameters,
    @JvmField val songRepository: SongRepository,
    @JvmField val database: Database,
) : CoroutineWorker(context, params) {
    @JvmField
    val appContext: SongRepository = SongRepository.Companion.getInstance(context)

    /** The progress notification, built on first use (SwitchTask kind 19). */
    @JvmField
    val notificationBuilder: Lazy<NotificationBuilder> = lazy { SwitchTask(context, 19, this).invoke() as NotificationBuilder }

    /** The notification's large icon, once some artwork has loaded. */
    @JvmField
    val artwork = MutableStateFlow<Bitmap?>(null)

    override suspend fun doWork(): Result {
        val indexed = MediaStoreSongQuery().querySongs(context) ?: return Result.failure()
        val existing = LinkedHashMap<String, Song>()
        @Suppress("UNCHECKED_CAST")
        (songRepository.songList.value as List<Song>?)?.forEach { existing[it.path] = it }
        val mapper = MediaStoreSyncMapper(existing, inputData.getBoolean(FORCE, false), this, AtomicInteger())
        val updated = indexed.mapNotNull { mapper.invoke(it) as ScannedSong? }
        val paths = indexed.mapTo(HashSet()) { it.path }
        val removed = existing.values.filter { it.path !in paths }
        if (updated.isNotEmpty() || removed.isNotEmpty()) {
            MultiTaskRunnable(removed, this, updated, 8).run()
            songRepository.reload(false)
        }
        return Result.success()
    }

    companion object {
        const val FORCE = "force"

        /** Starts the sync as one unique work (the app's start, a change of the media index); a new change starts it over. */
        @JvmStatic
        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork("library_sync", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(MusicWorker::class.java))
        }
    }
}
