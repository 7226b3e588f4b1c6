package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import unnamed.AffinityDaoBase

/**
 * Rescores the affinity of every played song from its plays, completion, early skips and likes,
 * daily ("affinity_refresh"). The work is WorkerContinuation's body 0.
 */
class AffinityRefreshWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val affinityDao: AffinityDaoBase,
) : ContinuationWorker(context, params, 0)
