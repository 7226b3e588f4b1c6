package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.AffinityMarker
import unnamed.ModeDao
import unnamed.PlayEventDao

/**
 * Finds the listening modes (clusters of listening sessions) in the plays of the last
 * [LOOKBACK_MS] and stores them, weekly ("mode_discovery"). The work is WorkerContinuation's
 * body 16.
 */
class ModeDiscoveryWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
    @JvmField val modeDao: ModeDao,
    @JvmField val songStore: AffinityMarker,
) : ContinuationWorker(context, params, 16) {
    companion object {
        const val JOB_ID = 4
        @JvmField val LOOKBACK_MS = TimeUnit.DAYS.toMillis(90)
    }
}
