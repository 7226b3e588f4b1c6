/*
 * Three flow operators share one FlowCollector, and the constructor used picks the operator. Each
 * operator keeps its state or inputs in first and second, and emit casts them back according to
 * mode. The distinct and drop-while modes read and update a box object passed in by the caller, so
 * that state lasts across emits and can be seen from outside. The third mode ignores the incoming
 * set's contents and emits a fresh blocking database result for each set that arrives.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.FlowCollector

class FlowOperatorCollector : FlowCollector<Any?> {
    /**
     * Set only by the constructors: 0 for the comparison path, 1 for the predicate path, 2 for the
     * database path. emit sends any value other than 0 or 1 down the database path.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val downstream: FlowCollector<Any?>

    constructor(distinctFlow: CollectFlow, previousValue: ValueBox, downstream: FlowCollector<Any?>) {
        mode = 0
        first = distinctFlow
        second = previousValue
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, source: RoomDatabase, filter: Function1<*, *>) {
        mode = 2
        this.downstream = downstream
        first = source
        second = filter
    }

    constructor(matched: BooleanBox, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        mode = 1
        first = matched
        this.downstream = downstream
        second = predicate
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Passes a value on only when it differs from the previous one.
            0 -> {
                val previousValue = second as ValueBox
                val distinctFlow = first as CollectFlow
                // The first value finds the box still holding DebounceSentinels.UNSET and is
                // always emitted. After that, a true result from transform drops the value and
                // leaves the box as it was.
                if (previousValue.value === DebounceSentinels.UNSET || !(distinctFlow.transform(previousValue.value, value) as Boolean)) {
                    previousValue.value = value
                    downstream.emit(value)
                }
            }

            // Drops values until the predicate first fails, then passes everything on.
            1 -> {
                val matched = first as BooleanBox
                if (matched.value) {
                    downstream.emit(value)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = second as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        // The flag is set before emitting, so every later value skips the
                        // predicate entirely, even one that would have passed it.
                        matched.value = true
                        downstream.emit(value)
                    }
                }
            }

            // Loads fresh data each time a set arrives and passes the result on.
            else -> {
                // This cast only checks that a Set arrived, and throws ClassCastException
                // otherwise; the elements are never read.
                value as Set<*>
                downstream.emit(MathUtils2.performBlocking(first as RoomDatabase, true, false, second as Function1<*, *>))
            }
        }
    }
}
