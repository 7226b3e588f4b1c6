package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame around a player button; its size is bounded by the layout that holds it. */
class MaxSizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
