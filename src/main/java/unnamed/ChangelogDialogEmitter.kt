package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.fragments.stats.ListeningStatsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A coroutine body for CoroutineUtils.launch that collects [flow] while [owner] is at least
 * STARTED (collection stops below it and starts again on return), handing each value to [target]:
 * kind 4 the drawer, which closes on each main-screen event; kind 8 the listening stats screen,
 * which shows each window's stats. Kinds 20, 24 and 26 of the first commit are other jobs.
 */
class ChangelogDialogEmitter(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { collectWhileStarted() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collectWhileStarted() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                when (kind) {
                    4 -> (target as NavigationDrawerController).toggleDrawer(false)
                    else -> (target as ListeningStatsFragment).showStats(value as StatsUiModel?)
                }
            }
        }
    }
}
