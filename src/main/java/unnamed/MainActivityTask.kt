@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.App
import com.pelvefen.music.activities.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * A main activity startup coroutine (invoked with the scope and the continuation); [label] selects
 * the body. Label 1 lets the review prompt (UpdateChecker) offer a review, at most once a month.
 */
class MainActivityTask(
    val activity: MainActivity,
    val completion: Continuation<Any?>?,
    val label: Int
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        when (label) {
            1 -> {
                // The check reads the flag that the app's start-up sets once it has counted this open.
                (activity.application as App).openCountJob.join()
                activity.appReviewManager?.checkForUpdate(activity)
            }
            else -> throw IllegalStateException("MainActivityTask label $label")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2 as Continuation<Unit>)
}
