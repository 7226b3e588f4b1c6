package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collector that forwards to a delegate using a shared counter.
// kind 0: skips values while the counter is below 1 (counting them), then forwards every value.
// kind 1: wraps each value with its running index into an IndexedValue.
class SuspendDelegate private constructor(
    private val kind: Int,
    private val delegate: FlowCollector<Any?>,
    private val counter: IntHolder,
) : FlowCollector<Any?> {

    constructor(delegate: FlowCollector<Any?>, counter: IntHolder) : this(1, delegate, counter)

    constructor(counter: IntHolder, delegate: FlowCollector<Any?>) : this(0, delegate, counter)

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Starting at 0, the first value is counted and dropped, so a, b, c forwards b and c.
            // A shared counter already at 1 drops nothing.
            if (counter.count >= 1) {
                return delegate.emit(value)
            }
            counter.count = counter.count + 1
        } else {
            val idx = counter.count
            counter.count = idx + 1
            // The counter wraps negative past Int.MAX_VALUE. It is bumped before this check, so
            // every later value also throws.
            if (idx < 0) {
                throw ArithmeticException("Index overflow has happened")
            }
            return delegate.emit(IndexedValue(idx, value))
        }
    }
}
