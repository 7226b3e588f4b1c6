package com.pelvefen.music.widget.stats

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.EaseOutCubicInterpolator

/** A number on the listening stats screen; its count-up animation eases out. */
class CountUpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    companion object {
        @JvmField
        val interpolator = EaseOutCubicInterpolator()
    }
}
