package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoOccurrenceRecorder
import unnamed.PlayEvent
import unnamed.PlayEventDao
import unnamed.WorkerContinuation

/**
 * Records which songs are played one after another in the plays of the last [WINDOW_MS], weekly
 * ("co_occurrence_refresh"). The work is WorkerContinuation's label 2.
 */
class CoOccurrenceRefreshWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
    @JvmField val recorder: CoOccurrenceRecorder,
) : CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(2, null, this) as suspend CoroutineScope.() -> Result)

    companion object {
        const val JOB_ID = 2
        @JvmField val WINDOW_MS = TimeUnit.DAYS.toMillis(90)

        /** The plays that started by [now], in the order they were played. */
        @JvmStatic
        fun recent(events: List<PlayEvent>, now: Long): List<PlayEvent> =
            events.filter { it.startedAt <= now }.sortedBy { it.startedAt }
    }
}
