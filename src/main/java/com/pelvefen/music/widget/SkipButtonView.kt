package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import androidx.appcompat.widget.AppCompatImageView
import unnamed.FadeUpdateListener
import unnamed.SkipButtonAnimationListener

/**
 * The player's next and previous buttons. A press grows a round highlight behind the icon
 * ([pressProgress] 0 to [pressTarget]), which then fades out ([alpha] to 0).
 */
class SkipButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    @JvmField var pressProgress = 0f
    @JvmField var pressTarget = 1f
    @JvmField var pressAnimator: ValueAnimator? = null
    @JvmField var animationCancelled = false
    @JvmField var fadeProgress = 0f
    /** The highlight's opacity, 0 to 1; the view's own alpha is left alone. */
    @JvmField var alpha = 0f
    @JvmField var fadeAnimator: ValueAnimator? = null
    @JvmField val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    /** The skip time the player's observer last handed to the button. */
    var skipTime = 0L

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun animatePress(duration: Long, target: Float) {
        fadeAnimator?.cancel()
        alpha = 0.2f
        val animator = ValueAnimator.ofFloat(pressProgress, target)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener(FadeUpdateListener(this, 0))
        animator.addListener(SkipButtonAnimationListener(this, 0))
        animator.addListener(SkipButtonAnimationListener(this, 1))
        animator.start()
        pressAnimator = animator
    }

    override fun onDraw(canvas: Canvas) {
        if (alpha > 0f && pressProgress > 0f) {
            highlightPaint.alpha = (255 * alpha).toInt().coerceIn(0, 255)
            val radius = minOf(width, height) / 2f * pressProgress
            canvas.drawCircle(width / 2f, height / 2f, radius, highlightPaint)
        }
        super.onDraw(canvas)
    }
}
