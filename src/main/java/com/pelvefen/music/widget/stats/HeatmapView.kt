package com.pelvefen.music.widget.stats

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import unnamed.AnimationUpdateListener

/**
 * The listening heatmap: a grid of days (rows) by hours (columns). [intensity] scales the cells'
 * colour from nothing to full; [animate] fades it in once the view is laid out.
 */
class HeatmapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var intensity: Float = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = MaterialColors.getColor(context, android.R.attr.colorAccent, 0xFF3F51B5.toInt())
    }

    fun animate(animate: Boolean) {
        if (!animate) {
            intensity = 1f
            invalidate()
            return
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600L
            addUpdateListener(AnimationUpdateListener(12, this@HeatmapView))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / HOURS.toFloat()
        val cellHeight = height / DAYS.toFloat()
        val gap = resources.displayMetrics.density
        paint.alpha = (255 * intensity.coerceIn(0f, 1f)).toInt()
        for (day in 0 until DAYS) {
            for (hour in 0 until HOURS) {
                canvas.drawRect(
                    hour * cellWidth + gap, day * cellHeight + gap,
                    (hour + 1) * cellWidth - gap, (day + 1) * cellHeight - gap, paint,
                )
            }
        }
    }

    private companion object {
        const val DAYS = 7
        const val HOURS = 24
    }
}
