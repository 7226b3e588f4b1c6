package com.pelvefen.music.widget.expandablesearchview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Content frame of the expandable search view. */
class TouchObserverFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
