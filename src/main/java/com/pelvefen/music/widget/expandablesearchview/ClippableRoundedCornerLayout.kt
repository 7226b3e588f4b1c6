package com.pelvefen.music.widget.expandablesearchview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root frame of a sheet or of the expandable search view; subclasses add the sheet's behaviour. */
open class ClippableRoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
