package com.pelvefen.music.fragments.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid layout manager that survives an adapter whose items changed between its notification and
 * the layout pass: the out-of-range layout is dropped and the next pass lays out the grid.
 */
class WrappedGridLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            android.util.Log.w("WrappedGridLayoutManager", "Inconsistent adapter during layout", e)
        }
    }
}
