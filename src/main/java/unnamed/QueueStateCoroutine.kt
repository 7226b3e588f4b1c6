package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects queue updates into a [NowPlayingController], either directly (mode 0)
 * or while the controller's activity is started.
 */
class QueueStateCoroutine(
    private val controller: NowPlayingController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form. The launch supplies the continuation. */
    constructor(controller: NowPlayingController, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, mode: Int) :
        this(controller, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (mode) {
            0 -> collectQueue()
            else -> collectWhileStarted()
        }
    }

    suspend fun collectQueue(): Unit {
        val builder = PlaybackQueueControls.store.repository
        val flowHost = builder.stateView
        flowHost.flow.collect(ChangelogDialogAction(12, controller))
    }

    /**
     * repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels it
     * when it drops below. While stopped, no queue updates arrive.
     */
    suspend fun collectWhileStarted(): Unit {
        LifecycleUtils.repeatOnLifecycle(controller.activity, LifecycleState.STARTED) {
            collectQueue()
        }
    }
}
