package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the first candidate that differs from the fallback, or the fallback itself.
suspend fun FlowCollector<Candidate>.emitFirstMatch(candidates: Array<Candidate>) {
    val fallback = CandidateDefaults.fallback
    // An empty array, or one holding only the fallback, emits the fallback.
    emit(candidates.firstOrNull({ it != fallback }) ?: fallback)
}
