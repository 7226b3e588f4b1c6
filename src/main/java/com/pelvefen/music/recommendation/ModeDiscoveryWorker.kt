package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AffinityMarker
import unnamed.ModeDao
import unnamed.PlayEventDao
import unnamed.WorkerContinuation

/**
 * Finds the listening modes (clusters of listening sessions) in the plays of the last
 * [LOOKBACK_MS] and stores them, weekly ("mode_discovery"). The work is WorkerContinuation's
 * label 16.
 */
class ModeDiscoveryWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
    @JvmField val modeDao: ModeDao,
    @JvmField val songStore: AffinityMarker,
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(16, null, this) as suspend CoroutineScope.() -> Result)

    companion object {
        const val JOB_ID = 4
        @JvmField val LOOKBACK_MS = TimeUnit.DAYS.toMillis(90)
    }
}
