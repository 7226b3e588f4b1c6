package com.pelvefen.music.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The parent of the player's art pager: a square as large as the space it is given allows, so the
 * cover is never stretched. The player asks it for a new layout when its art settings change.
 */
class PlayerArtLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // An unbounded height (a scrolling parent) leaves the width as the side.
        val side = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || height == 0) width
        else minOf(width, height)
        val spec = View.MeasureSpec.makeMeasureSpec(side, View.MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }
}
