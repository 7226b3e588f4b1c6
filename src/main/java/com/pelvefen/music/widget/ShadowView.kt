package com.pelvefen.music.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * A scrim over artwork: transparent at the top, darkening to the bottom, so that text laid over
 * the art stays readable.
 */
class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.argb(160, 0, 0, 0)),
        )
    }
}
