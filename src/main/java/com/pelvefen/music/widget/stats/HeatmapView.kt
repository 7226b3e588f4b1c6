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
 * The listening heatmap: [heat]'s grid of weekdays (rows) by four-hour slots (columns), each cell
 * as strong as its share of the busiest one. [intensity] scales the cells' colour from nothing to
 * full; [animate] fades it in once the view is laid out.
 */
class HeatmapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var intensity: Float = 1f

    var heat: Array<FloatArray> = emptyArray()
        set(value) {
            field = value
            invalidate()
        }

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
        if (heat.isEmpty()) return
        val cellWidth = width / heat[0].size.toFloat()
        val cellHeight = height / heat.size.toFloat()
        val gap = resources.displayMetrics.density
        for (day in heat.indices) {
            for (hour in heat[day].indices) {
                paint.alpha = (255 * intensity.coerceIn(0f, 1f) * heat[day][hour]).toInt()
                canvas.drawRect(
                    hour * cellWidth + gap, day * cellHeight + gap,
                    (hour + 1) * cellWidth - gap, (day + 1) * cellHeight - gap, paint,
                )
            }
        }
    }
}
