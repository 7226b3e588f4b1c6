package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** Title text view; its size is bounded by the layout that holds it. */
open class MaxSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs)
