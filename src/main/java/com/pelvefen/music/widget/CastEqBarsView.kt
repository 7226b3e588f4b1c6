package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import unnamed.AnimationUpdateListener
import kotlin.math.PI
import kotlin.math.sin

/**
 * The "playing on another device" mark: four equaliser bars that rise and fall out of step while
 * the view is attached (AnimationUpdateListener kind 2 drives [phase]).
 */
class CastEqBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Position in the bars' cycle, 0 to 1. */
    var phase = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        paint.color = currentColor()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationUpdateListener(2, this@CastEqBarsView))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private fun currentColor(): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        val color = attrs.getColor(0, 0xFF808080.toInt())
        attrs.recycle()
        return color
    }

    override fun onDraw(canvas: Canvas) {
        val bars = 4
        val gap = width / (bars * 3f)
        val barWidth = (width - gap * (bars - 1)) / bars
        for (i in 0 until bars) {
            // Each bar is a quarter cycle behind the one before, between 20% and 100% high.
            val level = 0.6f + 0.4f * sin(2 * PI * (phase + i / 4.0)).toFloat()
            val left = i * (barWidth + gap)
            canvas.drawRect(left, height * (1 - level), left + barWidth, height.toFloat(), paint)
        }
    }
}
