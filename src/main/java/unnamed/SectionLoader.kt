/*
 * Emits the current time of day into a flow collector. When mode is 0, it emits again each time
 * the clock reaches the next start hour of a TimeOfDay period; mode 1 instead emits one empty list
 * and finishes. It runs as a suspend lambda over a FlowCollector: create makes a fresh instance
 * with the same mode and stores the collector, then invokeSuspend resumes by label. In mode 0 the
 * loop has no exit, so it runs until the collecting coroutine is cancelled or an emit or delay
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda

class TimeOfDayProvider_getTimeOfDayFlow_1(
    arity: Int,
    completion: Continuation<*>?,
    private val mode: Int
) : SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Mode 0: 1 means resuming after an emit, and 2 means resuming after the wait. Mode 1: 1 means
     * resuming after the single emit.
     */
    var label: Int = 0
    /**
     * The FlowCollector given to create. It is stored back before each suspension so the resumed
     * branch can read it again.
     */
    var collector: Any? = null

    /**
     * The no-argument form makes a mode-0 instance without a completion; only create gives an
     * instance its collector.
     */
    constructor() : this(2, null, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as FlowCollector<Any?>,
            p2 as Continuation<*>
        ) as TimeOfDayProvider_getTimeOfDayFlow_1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (mode == 0) {
            val collector: FlowCollector<Any?>
            when (label) {
                0 -> {
                    result.getOrThrow()
                    collector = this.collector as FlowCollector<Any?>
                    this.collector = collector
                    label = 1
                    if (suspend { collector.emit(currentTimeOfDay()) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Resumed after an emit, so it goes on to compute the next wait.
                1 -> {
                    collector = this.collector as FlowCollector<Any?>
                    result.getOrThrow()
                }
                // Resumed after the wait: it emits the new period, then returns to the loop.
                2 -> {
                    collector = this.collector as FlowCollector<Any?>
                    result.getOrThrow()
                    this.collector = collector
                    label = 1
                    if (suspend { collector.emit(currentTimeOfDay()) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            while (true) {
                // Wait until the next time-of-day start hour (today or tomorrow), at least one second
                val now = Calendar.getInstance()
                val nowMillis = now.timeInMillis
                // Start hours sorted ascending, so the first later candidate found is the nearest
                // one.
                val startHours = TimeOfDay.entries.map { it.low }.sorted()
                // The one-hour fallback is used only when no candidate is found, such as when
                // TimeOfDay has no entries.
                var delayMillis = TimeUnit.HOURS.toMillis(1L)
                // Example: if the start hours were 5, 12, 17 and 22 and it is 23:30, no hour today
                // is later, so dayOffset 1 finds tomorrow at 05:00 and the wait is 5.5 hours.
                search@ for (dayOffset in 0 until 2) {
                    for (hour in startHours) {
                        val candidate = now.clone() as Calendar
                        candidate.add(Calendar.DAY_OF_MONTH, dayOffset)
                        candidate.set(Calendar.HOUR_OF_DAY, hour)
                        candidate.set(Calendar.MINUTE, 0)
                        candidate.set(Calendar.SECOND, 0)
                        candidate.set(Calendar.MILLISECOND, 0)
                        // The comparison is strict, so a start hour equal to now is skipped and a
                        // boundary just reached is not waited for again.
                        if (candidate.timeInMillis > nowMillis) {
                            delayMillis = candidate.timeInMillis - nowMillis
                            break@search
                        }
                    }
                }
                // Raising a tiny wait means the emit after waking reads the clock past the
                // boundary rather than just before it.
                if (delayMillis < 1000L) {
                    delayMillis = 1000L
                }
                this.collector = collector
                // With label 2 set first, a suspended delay resumes in branch 2, which performs
                // the emit.
                label = 2
                if (DelaySupport.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                this.collector = collector
                label = 1
                if (suspend { collector.emit(currentTimeOfDay()) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else {
            // Mode 1 emits a single empty list and completes; it has no loop.
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val collector2 = this.collector as FlowCollector<Any?>
                    label = 1
                    if (suspend { collector2.emit(emptyList<Any?>()) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    result.getOrThrow()
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            return Unit
        }
    }

    /**
     * Both modes build a new instance with the same mode and attach the collector, so each
     * collection has its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        if (mode == 0) {
            val rawContinuation = TimeOfDayProvider_getTimeOfDayFlow_1(2, completion, 0)
            rawContinuation.collector = value
            return rawContinuation as Continuation<Unit>
        } else {
            val rawContinuation2 = TimeOfDayProvider_getTimeOfDayFlow_1(2, completion, 1)
            rawContinuation2.collector = value
            return rawContinuation2 as Continuation<Unit>
        }
    }

    /**
     * These hour ranges are fixed here and do not read TimeOfDay.low. If the two disagree, a
     * boundary emit can repeat the previous value.
     */
    private fun currentTimeOfDay(): TimeOfDay {
        // The hour is read fresh on each call. At 16:59 this gives AFTERNOON and at 17:00 EVENING,
        // while hours 0 to 4, 22 and 23 give LATE_NIGHT.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when (hour) {
            in 5..11 -> TimeOfDay.MORNING
            in 12..16 -> TimeOfDay.AFTERNOON
            in 17..21 -> TimeOfDay.EVENING
            else -> TimeOfDay.LATE_NIGHT
        }
    }
}
