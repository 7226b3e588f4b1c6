package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import unnamed.AffinityDaoBase
import unnamed.CoOccurrenceRecorder

/**
 * Drops the affinity and co-occurrence rows of songs that left the library, daily
 * ("library_cleanup_daily"). The work is WorkerContinuation's body 10.
 */
class LibraryCleanupWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val affinityDao: AffinityDaoBase,
    @JvmField val coOccurrence: CoOccurrenceRecorder,
) : ContinuationWorker(context, params, 10) {
    companion object {
        const val JOB_ID = 3
        /** How long after a library change the debounced cleanup ("library_cleanup_debounced") waits, in ms. */
        const val INTERVAL = 5 * 60 * 1000L
    }
}
