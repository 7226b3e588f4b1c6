package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AffinityDaoBase
import unnamed.CoOccurrenceRecorder
import unnamed.WorkerContinuation

/**
 * Drops the affinity and co-occurrence rows of songs that left the library, daily
 * ("library_cleanup_daily"). The work is WorkerContinuation's label 10.
 */
class LibraryCleanupWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val affinityDao: AffinityDaoBase,
    @JvmField val coOccurrence: CoOccurrenceRecorder,
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(10, null, this) as suspend CoroutineScope.() -> Result)

    companion object {
        const val JOB_ID = 3
    }
}
