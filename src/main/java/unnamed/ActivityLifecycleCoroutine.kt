package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the controls view model's UI state into a [NowPlayingController],
 * either directly (mode 0) or while the controller's activity is started.
 */
class ActivityLifecycleCoroutine(
    private val viewModel: ControlsViewModel,
    private val controller: NowPlayingController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: collects while the activity is started. The launch supplies the continuation. */
    constructor(controller: NowPlayingController, viewModel: ControlsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
        this(viewModel, controller, 1)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (mode) {
            0 -> collectChunks()
            else -> collectWhileStarted()
        }
    }

    suspend fun collectChunks(): Unit {
        val flow = viewModel.uiState
        flow.collect(CollectorAdapter(2, controller))
    }

    /**
     * repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels it
     * when it drops below. While stopped, the controller gets no state.
     */
    suspend fun collectWhileStarted(): Unit {
        LifecycleUtils.repeatOnLifecycle(controller.activity, LifecycleState.STARTED) {
            collectChunks()
        }
    }
}
