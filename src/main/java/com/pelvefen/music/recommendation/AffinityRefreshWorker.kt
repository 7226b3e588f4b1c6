package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AffinityDaoBase
import unnamed.WorkerContinuation

/**
 * Rescores the affinity of every played song from its plays, completion, early skips and likes,
 * daily ("affinity_refresh"). The work is WorkerContinuation's label 0.
 */
class AffinityRefreshWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val affinityDao: AffinityDaoBase,
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(0, null, this) as suspend CoroutineScope.() -> Result)
}
