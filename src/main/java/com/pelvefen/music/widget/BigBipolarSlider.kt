package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.BigBipolarSliderUpdateListener

/**
 * A wide slider over -1..1 with its zero in the middle: the bar fills from the middle to [offset]
 * and the thumb sits at [offset]. [setValue] moves it there with a short animation.
 */
class BigBipolarSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The shown value, -1..1. */
    var offset: Float = 0f

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x33808080
        strokeWidth = 6 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF3D7BD9.toInt()
        strokeWidth = 6 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3D7BD9.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = 10 * density
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val y = height / 2f
        val middle = (left + right) / 2f
        val x = middle + offset.coerceIn(-1f, 1f) * (right - left) / 2f
        canvas.drawLine(left, y, right, y, trackPaint)
        canvas.drawLine(middle, y, x, y, fillPaint)
        canvas.drawCircle(x, y, radius, thumbPaint)
    }

    companion object {
        /** Decimals a slider value is shown with. */
        const val PRECISION = 2

        private const val MOVE_MS = 200L

        /** Moves the slider to [value], animating from where it is. */
        @JvmStatic
        fun setValue(slider: BigBipolarSlider, value: Float) {
            ValueAnimator.ofFloat(slider.offset, value).apply {
                duration = MOVE_MS
                addUpdateListener(BigBipolarSliderUpdateListener(slider, 0))
                start()
            }
        }
    }
}
