/*
 * Sets spacing only around items whose view holder is an ItemHolder2: each one gets a bottom gap
 * of verticalSpacing, its outer side the full horizontal spacing and its inner side half the
 * vertical spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views that can't be traced to a list item, or whose holder is another type, get no
        // offsets set here.
        if (parent.findContainingItemView(view)?.let { parent.getChildViewHolder(it) } !is ItemHolder2)
            return
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val verticalListSpacing = verticalSpacing / 2
        outRect.top = 0
        outRect.bottom = verticalSpacing
        // Span index 0 gets the left-column offsets and every other index gets the mirror. For
        // example, horizontalSpacing 16 and verticalSpacing 8 give left 16 and right 4 in span 0,
        // and left 4 and right 16 elsewhere.
        if (layoutParams.spanIndex == 0) {
            outRect.left = horizontalSpacing
            outRect.right = verticalListSpacing
        } else {
            outRect.left = verticalListSpacing
            outRect.right = horizontalSpacing
        }
    }
}
