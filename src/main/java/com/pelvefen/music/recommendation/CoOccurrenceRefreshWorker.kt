package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.CoOccurrence
import unnamed.CoOccurrenceRecorder
import unnamed.PlayEvent
import unnamed.PlayEventDao

/**
 * Rebuilds which songs are played one after another from the plays of the last [WINDOW_MS], weekly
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

        /**
         * The pairs of songs played one after the other in a session, among the plays of [events]
         * that started by [now]. A pair's weight adds up the scores the tracker gives each such
         * transition: both completions multiplied, times -0.5 when the second is skipped early.
         */
        @JvmStatic
        fun recent(events: List<PlayEvent>, now: Long): List<CoOccurrence> {
            val pairs = LinkedHashMap<Pair<String, String>, CoOccurrence>()
            events.filter { it.startedAt <= now }.sortedBy { it.startedAt }.zipWithNext { previous, event ->
                if (event.sessionId != previous.sessionId || event.prevSongPath != previous.songPath) return@zipWithNext
                var score = previous.completionPct * event.completionPct
                if (event.skipped && (event.skipPositionSec ?: Int.MAX_VALUE) < 10) score *= -0.5f
                if (score == 0f) return@zipWithNext
                val key = previous.songPath to event.songPath
                val pair = pairs[key]
                pairs[key] = CoOccurrence(key.first, key.second, (pair?.weight ?: 0f) + score, (pair?.coPlayCount ?: 0) + 1, now)
            }
            return pairs.values.toList()
        }
    }
}
