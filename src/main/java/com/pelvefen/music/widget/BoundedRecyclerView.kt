package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** List inside a dialog: its height is at most [maxHeight], or half of the screen, so the dialog's buttons stay shown. */
class BoundedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Upper bound of the height in pixels; 0 keeps half of the screen. */
    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val max = if (maxHeight > 0) maxHeight else resources.displayMetrics.heightPixels / 2
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST))
    }
}
