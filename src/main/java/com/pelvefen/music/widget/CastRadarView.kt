package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.AnimationUpdateListener

/**
 * Shown while devices are searched for: rings that grow from the centre and fade as they reach
 * the edge, while the view is attached (AnimationUpdateListener kind 3 drives [progress]).
 */
class CastRadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** How far the rings have grown in their cycle, 0 to 1. */
    var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var animator: ValueAnimator? = null
    private var ringAlpha = 255

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        paint.strokeWidth = 2 * resources.displayMetrics.density
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        paint.color = attrs.getColor(0, 0xFF808080.toInt())
        ringAlpha = paint.alpha
        attrs.recycle()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1800
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimationUpdateListener(3, this@CastRadarView))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = minOf(width, height) / 2f
        // Three rings a third of a cycle apart; each fades out as it grows.
        for (i in 0 until 3) {
            val t = (progress + i / 3f) % 1f
            paint.alpha = ((1 - t) * ringAlpha).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * t, paint)
        }
    }
}
