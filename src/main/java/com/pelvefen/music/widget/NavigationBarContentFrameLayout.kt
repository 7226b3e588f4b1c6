package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.widget.FrameLayout

/** Frame that holds the content above the bottom navigation bar. */
class NavigationBarContentFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The colour of the frame's background drawable. */
    @JvmField var backgroundColor: Int = Color.TRANSPARENT
}
