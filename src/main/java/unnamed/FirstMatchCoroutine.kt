package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

// Emits the first candidate that differs from the fallback, or the fallback itself.
suspend fun FlowCollector<ConstraintsState>.emitFirstMatch(candidates: Array<ConstraintsState>) {
    val fallback = ConstraintsState.ConstraintsMet
    // An empty array, or one holding only the fallback, emits the fallback.
    emit(candidates.firstOrNull({ it != fallback }) ?: fallback)
}
