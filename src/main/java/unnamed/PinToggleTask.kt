package unnamed

import android.widget.Toast
import com.pelvefen.music.R
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context menu's pin action (MenuActionHandler): pins the item, or unpins it when it is pinned
 * already, then tells the host which, if it is still there.
 */
class PinToggleTask(
    private val handler: MenuActionHandler,
    private val itemRef: SearchItem2,
    private val hostRef: WeakReference<HostActivity>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val filter = FilterMapper.toFilter(itemRef)
        val pinned = handler.navigator.source.source.fetch(filter.first as String, filter.second as String)
        withContext(Dispatchers.Main) {
            val host = hostRef.get() ?: return@withContext
            Toast.makeText(host, if (pinned) R.string.pinned else R.string.unpinned, Toast.LENGTH_SHORT).show()
        }
    }
}
