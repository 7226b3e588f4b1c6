@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind fixes the type of target: ProducerScope (0), NowPlayingController (2) or
 * QueueSheetController (3); a mismatch fails with ClassCastException.
 */
class CollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Sends each upstream value into the producer channel; null travels as a sentinel.
                val scope = target as ProducerScope<Any?>
                // Keeps a null value apart from the null that DebounceLambda reads as
                // "nothing pending"; it maps this marker back to null before emitting.
                val element = value ?: DebounceSentinels.NULL
                scope.send(element)
            }
            2 -> {
                // true expands the sheet; false collapses it when it is expanded.
                val expand = value as Boolean
                val fragment = target as NowPlayingController
                val bottomSheetHolder = fragment.bottomSheet
                if (expand) {
                    fragment.showThemeFragment()
                    bottomSheetHolder.bottomSheet.getBehavior().setState(3)
                } else {
                    val behavior = bottomSheetHolder.bottomSheet.getBehavior()
                    val state = behavior.state
                    // Only an expanded (3) sheet is collapsed; every other state, 2 included, is
                    // left as is.
                    if (state != 2 && state == 3) {
                        behavior.setState(4)
                    }
                }
            }
            3 -> {
                // first picks expanded (3) or collapsed (4); second picks a plain state change
                // over one made with the behavior's skipAnimation flag raised.
                val controller = target as QueueSheetController
                val binding = controller.binding
                val (expand, direct) = value as Pair<Boolean, Boolean>
                val sheetState = if (expand) 3 else 4
                if (direct) {
                    binding.queueSheet.getBehavior().setState(sheetState)
                } else {
                    val behavior = binding.queueSheet.getBehavior()
                    // The flag is raised only for this one setState and lowered at once, so later
                    // state changes run as usual.
                    behavior.skipAnimation = true
                    behavior.setState(sheetState)
                    behavior.skipAnimation = false
                }
            }
        }
    }
}
