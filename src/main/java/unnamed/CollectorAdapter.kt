@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.channels.ProducerCoroutine

/**
 * kind fixes the type of target: ProducerScope (0), CoroutineScopeHolder (1), NowPlayingController
 * (2), QueueSheetController (3), ObserverHolder otherwise; a mismatch fails with
 * ClassCastException.
 */
class CollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        when (kind) {
            0 -> {
                // Sends each upstream value into the producer channel; null travels as a sentinel.
                val frame = if (continuation is ProducerSendContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ProducerSendContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (frame.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val scope = target as ProducerScope
                        // Keeps a null value apart from the null that DebounceLambda reads as
                        // "nothing pending"; it maps this marker back to null before emitting.
                        val element = value ?: DebounceSentinels.NULL
                        // Set before send so a suspended send resumes in state 1, which only
                        // rethrows a failure.
                        frame.label = 1
                        if ((scope as ProducerCoroutine).channel.send(frame, element) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // Handles the value on the holder's coroutine context.
                val holder = target as CoroutineScopeHolder
                val outcome = CoroutineUtils.withContext(
                    holder.coroutineContext,
                    ScopeEmitLambda(holder, value, null),
                    continuation,
                )
                // Only the suspend marker is passed up; any other result of the block becomes
                // Unit.
                return if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) outcome else Unit
            }
            2 -> {
                // true expands the sheet; false collapses it when it is expanded.
                val expand = value as Boolean
                val fragment = target as NowPlayingController
                val bottomSheetHolder = fragment.bottomSheet
                if (expand) {
                    fragment.showThemeFragment()
                    bottomSheetHolder.sheet.behavior.setState(3)
                } else {
                    val behavior: BottomSheetBehavior = bottomSheetHolder.sheet.bottomSheetView.behavior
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
                    binding.sheet.behavior.setState(sheetState)
                } else {
                    val behavior: BottomSheetBehavior = binding.sheet.behavior
                    // The flag is raised only for this one setState and lowered at once, so later
                    // state changes run as usual.
                    behavior.skipAnimation = true
                    behavior.setState(sheetState)
                    behavior.skipAnimation = false
                }
            }
            else -> {
                // Dispatches to the referenced owner while it is still reachable and not destroyed.
                val observerHolder = target as ObserverHolder
                val observer = observerHolder.observer
                val owner = observer.get()
                // A cleared referent gets clearReferent and no dispatch.
                if (owner == null) observer.clearReferent()
                if (owner != null) {
                    val isObserving = observer.strongRef
                    if (!owner.isDestroyed && owner.isValid(0, isObserving)) {
                        owner.dispatch()
                    }
                }
            }
        }
        return Unit
    }
}
