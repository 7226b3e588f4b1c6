/*
 * Sets the offsets of items in a grid RecyclerView. Header rows of a PlaylistAdapter, and every
 * item of a one-column grid, get negative side offsets. Every other item gets half the spacing on
 * each side plus a full gap below. The parent's layout manager must be a GridLayoutManager, as the
 * cast requires.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class GridSpacingItemDecoration2
    (val spacing: Int) : ItemDecoration() {
    val halfSpacing: Int

    init {
        // This is integer division, so a spacing of 15 gives 7 per side.
        halfSpacing = spacing / 2
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val absPosition =
            parent.getChildViewHolder(view).bindingAdapterPosition
        // An item with no adapter position keeps the offsets it was given.
        if (absPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Any adapter other than PlaylistAdapter is treated as having no headers.
        val headerCount = if (parent.getAdapter() is PlaylistAdapter) {
            val adapter =
                parent.getAdapter() as PlaylistAdapter
            adapter.headerCount
        } else {
            0
        }
        val spanCount = (parent.getLayoutManager() as GridLayoutManager).spanCount
        if (spanCount != 1 && absPosition >= headerCount) {
            // With a spacing of 16, two neighbours give 8 each, which makes a 16-pixel gap between
            // columns.
            outRect.left = halfSpacing
            outRect.right = halfSpacing
            outRect.top = 0
            outRect.bottom = spacing
            return
        }
        // Single column or header: cancel out the parent's spacing.
        outRect.left = -halfSpacing
        outRect.right = -halfSpacing
        outRect.top = 0
        outRect.bottom = 0
    }
}
