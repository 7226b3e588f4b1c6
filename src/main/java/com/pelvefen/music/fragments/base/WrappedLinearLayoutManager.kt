package com.pelvefen.music.fragments.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager that survives an adapter whose items changed between its notification
 * and the layout pass: the out-of-range layout is dropped and the next pass lays out the list.
 */
class WrappedLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(orientation: Int) : super(null, orientation, false)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            android.util.Log.w("WrappedLinearLayoutManager", "Inconsistent adapter during layout", e)
        }
    }
}
