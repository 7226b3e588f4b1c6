package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PlayEventDao
import unnamed.WorkerContinuation

/**
 * Deletes the plays older than two years, every 30 days ("play_event_retention"). The work is
 * WorkerContinuation's label 22.
 */
class PlayEventRetentionWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(22, null, this) as suspend CoroutineScope.() -> Result)

    companion object {
        const val JOB_ID = 5
        @JvmField val RETENTION_MS = TimeUnit.DAYS.toMillis(730)
    }
}
