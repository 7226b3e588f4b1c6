package unnamed

import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Flow-collecting suspend lambdas for TagEditorFragment.
class TagEditorFlowLambda(
    private val variant: Int,
    private val fragment: TagEditorFragment,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** DetailsCoroutine's form: launched as a coroutine body (the completion is the launch's). */
    constructor(fragment: TagEditorFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(variant, fragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // Both branches suspend while collecting. Any variant other than 0 collects statusFlow.
        when (variant) {
            0 -> {
                // Collects the UI state.
                fragment.viewModel().uiState.collect(TagEditorCallback(fragment, 1))
            }

            else -> {
                // Collects the status flow.
                fragment.viewModel().statusFlow.collect(TagEditorCallback(fragment, 2))
            }
        }
    }
}
