package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** List whose top and bottom edges fade out. */
open class FadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
    }
}
