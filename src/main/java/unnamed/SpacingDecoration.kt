package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels below each item of a list but the last; in a grid of more than one
 * of [columns] columns it also spaces the columns. */
class SpacingDecoration(private val space: Float, private val columns: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = space.toInt()
        if (position < state.itemCount - 1) outRect.bottom = gap
        if (columns > 1 && parent.layoutManager is GridLayoutManager && position % columns != columns - 1) outRect.right = gap
    }
}
