package unnamed

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Observable values as flows. */
object FlowAdapters {
    /**
     * Each value that [value] hands to its observers, starting with the current one. The observer is
     * added on the main thread when collection starts and removed there when it ends.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> asFlow(value: ObservableValue<T>): Flow<T> = callbackFlow {
        val observer = ResultCallback6 { trySend(it as T) }
        withContext(Dispatchers.Main.immediate) { value.observeForever(observer) }
        awaitClose { GlobalScope.launch(Dispatchers.Main.immediate) { value.removeObserver(observer) } }
    }
}
