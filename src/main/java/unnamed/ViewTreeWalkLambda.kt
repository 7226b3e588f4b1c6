/*
 * Lazily yields the given view first, then, for view groups, whatever ViewTreeIterator produces.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun walkViewTree(view: View): Sequence<View> = sequence {
    yield(view)
    if (view !is ViewGroup) return@sequence
    yieldAll(ViewTreeIterator(ChildViewSequenceBuilder(2, view)))
}
