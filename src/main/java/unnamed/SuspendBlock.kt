package unnamed

import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched from Java, [kind] picking one: 7 searches covers for the tag editor
 * [target] with the title, artist and album, its results shown in the cover picker (TagEditorCallback 0).
 */
class SuspendBlock(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        when (kind) {
            7 -> {
                val fragment = target as TagEditorFragment
                fragment.viewModel.searchCovers(first as String, second as String, third as String)
                    .collect(TagEditorCallback(fragment, 0))
            }
            else -> throw IllegalStateException("No suspend block of kind $kind")
        }
    }
}
