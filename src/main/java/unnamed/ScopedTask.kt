@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelvefen.music.activities.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * A coroutine body launched on a lifecycle scope (invoked with the scope and the continuation);
 * [kind] selects the body. Kind 13, the main activity's startup, opens the player sheet fully
 * whenever the activity's view model asks for it (expandPlayerRequest, set when an intent opens
 * the player).
 */
class ScopedTask(
    val kind: Int,
    val completion: Continuation<Any?>?,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        when (kind) {
            13 -> {
                val activity = captured as MainActivity
                activity.getViewModel().expandPlayerRequest.observe(activity) { expand ->
                    val controller = activity.playerSheetController
                    if (expand == true && controller != null) {
                        controller.show()
                        controller.binding.playerSheet.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> throw IllegalStateException("ScopedTask kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2 as Continuation<Unit>)
}
