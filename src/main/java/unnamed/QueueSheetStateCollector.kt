package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The queue sheet's state collector, launched by [QueueSheetController]: while the activity is
 * started, each value of [flow] (expand, direct) sets the sheet's state through
 * CollectorAdapter kind 3. The launch supplies the continuation, so the completion given here is
 * not kept.
 */
class QueueSheetStateCollector(
    val owner: LifecycleOwner,
    val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val controller: QueueSheetController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(CollectorAdapter(3, controller))
        }
    }
}
