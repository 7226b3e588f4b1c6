package com.pelvefen.music.widget.preference

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.AnimationUpdateListener

/**
 * A slider drawn inside a settings or player row: a track, its filled part up to [value] and a
 * thumb that grows while it is held (AnimationUpdateListener kind 13 drives [thumbScale]).
 * Dragging sets the value and tells [onValueChange].
 */
class InlineSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    @JvmField var min = 0
    @JvmField var max = 100
    @JvmField var thumbScale = 1f
    /** True while the view is attached; its controller refreshes only then. */
    @JvmField var active = false
    @JvmField val controller = Controller()
    var onValueChange: ((Int) -> Unit)? = null

    var value = 0
        set(v) {
            field = v.coerceIn(min, maxOf(min, max))
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { alpha = 60; strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }

    inner class Controller {
        fun refresh() = invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        active = true
    }

    override fun onDetachedFromWindow() {
        active = false
        super.onDetachedFromWindow()
    }

    private val thumbRadius get() = 8 * density

    override fun onDraw(canvas: Canvas) {
        val start = paddingLeft + thumbRadius * 1.5f
        val end = width - paddingRight - thumbRadius * 1.5f
        val y = height / 2f
        val fraction = if (max > min) (value - min).toFloat() / (max - min) else 0f
        val x = start + (end - start) * fraction
        canvas.drawLine(start, y, end, y, trackPaint)
        canvas.drawLine(start, y, x, y, fillPaint)
        canvas.drawCircle(x, y, thumbRadius * thumbScale, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 4).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                animateThumb(1.5f)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animateThumb(1f)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val start = paddingLeft + thumbRadius * 1.5f
        val end = width - paddingRight - thumbRadius * 1.5f
        if (end <= start) return
        val fraction = ((x - start) / (end - start)).coerceIn(0f, 1f)
        val newValue = min + Math.round(fraction * (max - min))
        if (newValue != value) {
            value = newValue
            onValueChange?.invoke(newValue)
        }
    }

    private fun animateThumb(to: Float) {
        ValueAnimator.ofFloat(thumbScale, to).apply {
            duration = 150
            addUpdateListener(AnimationUpdateListener(13, this@InlineSliderView))
            start()
        }
    }
}
