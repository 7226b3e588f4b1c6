package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.CoOccurrenceRecorder
import unnamed.PlayEvent
import unnamed.PlayEventDao

/**
 * Records which songs are played one after another in the plays of the last [WINDOW_MS], weekly
 * ("co_occurrence_refresh"). The work is WorkerContinuation's body 2.
 */
class CoOccurrenceRefreshWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val playEvents: PlayEventDao,
    @JvmField val recorder: CoOccurrenceRecorder,
) : ContinuationWorker(context, params, 2) {
    companion object {
        const val JOB_ID = 2
        @JvmField val WINDOW_MS = TimeUnit.DAYS.toMillis(90)

        /** The plays that started by [now], in the order they were played. */
        @JvmStatic
        fun recent(events: List<PlayEvent>, now: Long): List<PlayEvent> =
            events.filter { it.startedAt <= now }.sortedBy { it.startedAt }
    }
}
