package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** The library's repeatOnLifecycle under the name the collectors call. */
object LifecycleUtils {
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(state, block)
    }
}
