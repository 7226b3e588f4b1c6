package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import com.pelvefen.music.models.Song
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Suspend lambdas for TagEditorFragment that work on one song.
class TagEditorSongLambda(
    private val variant: Int,
    private val fragment: TagEditorFragment,
    private val song: Song,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** DetailsCoroutine's form: launched as a coroutine body (the completion is the launch's). */
    constructor(fragment: TagEditorFragment, song: Song, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(variant, fragment, song)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // Any variant other than 0 takes the lifecycle branch. repeatOnLifecycle cancels its block
        // below STARTED, restarts it on return, and suspends until the view is destroyed.
        when (variant) {
            0 -> {
                // Collects the view model's rescan flow.
                fragment.viewModel().forceRescan.collect(FragmentSongCollector(fragment, 5, song))
            }

            else -> {
                // Runs the block while the view lifecycle is at least STARTED.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    DetailsCoroutine(5, null, fragment, song) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
