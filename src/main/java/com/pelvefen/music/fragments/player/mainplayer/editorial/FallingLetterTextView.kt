package com.pelvefen.music.fragments.player.mainplayer.editorial

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AnimationUpdateListener
import unnamed.FallingLetterAnimatorListener

/**
 * The full player's title: on a new title the old one fades out over [fadeDuration], then the new
 * title's letters fall into place one after another. AnimationUpdateListener (kind 10) moves
 * [offset], the time past the fade; FallingLetterAnimatorListener ends the run. While the letters
 * fall the title's marquee scroll is paused.
 */
class FallingLetterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Set while the player is hidden: a finished run then keeps its last frame. */
    @JvmField var paused = false

    /** True once the fade is skipped or done, so only the fall is left. */
    @JvmField var finishing = false

    @JvmField var fadeDuration = 200L

    /** Fade, then each letter [LETTER_STAGGER] after the last, each falling for [LETTER_FALL]. */
    @JvmField var totalDuration = 0L

    /** Wait before the next run's letters start to fall. */
    @JvmField var startDelay = 0L

    /** Milliseconds past the fade; below zero the title is drawn as it stands. */
    @JvmField var offset = -1L

    private var letters: CharSequence = ""

    /** Shows [title] by letting its letters fall in. */
    fun fallTo(title: CharSequence) {
        resetState()
        letters = title
        totalDuration = fadeDuration + startDelay + title.length * LETTER_STAGGER + LETTER_FALL
        setScrollPaused(true)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = totalDuration
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationUpdateListener(10, this@FallingLetterTextView))
            addListener(FallingLetterAnimatorListener(this@FallingLetterTextView, 0L))
            start()
        }
    }

    /** The fade is over: the new title replaces the old one, drawn letter by letter from now on. */
    fun resetLetters() {
        finishing = true
        alpha = 1f
        if (text != letters) text = letters
    }

    /** Back to a still title. */
    fun resetState() {
        finishing = false
        offset = -1L
        alpha = 1f
    }

    fun setScrollPaused(scrollPaused: Boolean) {
        isSelected = !scrollPaused
    }

    override fun onDraw(canvas: Canvas) {
        val time = offset - startDelay
        if (!finishing || offset < 0 || text.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        val shown = text.toString()
        val baseline = baseline.toFloat()
        var x = totalPaddingLeft.toFloat()
        paint.color = currentTextColor
        for (i in shown.indices) {
            val t = ((time - i * LETTER_STAGGER).toFloat() / LETTER_FALL).coerceIn(0f, 1f)
            val letter = shown[i].toString()
            if (t > 0f) {
                paint.alpha = (255 * t).toInt()
                // Each letter drops from one line height above, easing out as it lands.
                canvas.drawText(letter, x, baseline - lineHeight * (1f - t) * (1f - t), paint)
            }
            x += paint.measureText(letter)
        }
        paint.alpha = 255
    }

    private companion object {
        const val LETTER_STAGGER = 35L
        const val LETTER_FALL = 350L
    }
}
