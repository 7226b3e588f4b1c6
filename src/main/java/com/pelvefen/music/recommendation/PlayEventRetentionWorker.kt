package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.PlayEventDao

/**
 * Deletes the plays older than two years, every 30 days ("play_event_retention"). The work is
 * WorkerContinuation's body 22.
 */
class PlayEventRetentionWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
) : ContinuationWorker(context, params, 22) {
    companion object {
        const val JOB_ID = 5
        @JvmField val RETENTION_MS = TimeUnit.DAYS.toMillis(730)
    }
}
