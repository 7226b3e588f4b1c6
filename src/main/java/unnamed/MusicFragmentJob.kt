package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the music list's four collectors as a coroutine body, chosen by [kind]: 0 events,
 * 1 sort and filter, 2 items, 3 the combined list state. The launch supplies the continuation, so
 * the completion given here is not kept.
 */
class MusicFragmentJob(
    val fragment: MusicFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.observeEvents()
            1 -> fragment.observeSortAndFilter()
            2 -> fragment.observeItems()
            else -> fragment.observeListState()
        }
    }
}
