package com.pelvefen.music.widget.expandablesearchview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root frame of a sheet or of the expandable search view; subclasses add the sheet's behaviour. */
open class ClippableRoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var clipPath: Path? = null

    /** Draws the children only inside bounds, with corners of the given radius. */
    fun updateClipBoundsAndCornerRadius(bounds: Rect, cornerRadius: Float) {
        clipPath = Path().apply { addRoundRect(RectF(bounds), cornerRadius, cornerRadius, Path.Direction.CW) }
        invalidate()
    }

    fun resetClipBoundsAndCornerRadius() {
        clipPath = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = clipPath ?: return super.dispatchDraw(canvas)
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
