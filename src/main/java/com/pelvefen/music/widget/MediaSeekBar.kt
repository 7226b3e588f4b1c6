package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import androidx.appcompat.widget.AppCompatSeekBar
import unnamed.AnimatedBadge
import unnamed.CheckMorphDrawer
import unnamed.DeferredTask
import unnamed.DensityUtils
import unnamed.SeekBarAnimEndListener
import unnamed.SeekBarAnimationListener
import unnamed.SeekBarChangeHandler
import unnamed.SongUtils
import unnamed.TimeLabelSource

/**
 * The player's seek bar. Progress that arrives while the user drags is kept as [seekTarget] and
 * animated to on release (SeekBarChangeHandler); progress that arrives during an animation is kept
 * as [pendingProgress]. While dragging, a badge above the thumb shows the position.
 */
class MediaSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    @JvmField var animating = false
    @get:JvmName("isSeekAnimating")
    val isAnimating: Boolean get() = animating
    @JvmField var hasPendingProgress = false
    @JvmField var pendingProgress = 0
    @JvmField var tracking = false
    @JvmField var seekPending = false
    @JvmField var seekTarget = 0
    @JvmField var progressAnimator: ValueAnimator? = null
    @JvmField val interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
    @JvmField val pendingTask = DeferredTask(10, this)
    @JvmField var pendingRunnable: Runnable? = null
    @JvmField var checkMorphDrawer: CheckMorphDrawer? = null
    @JvmField var badge: AnimatedBadge? = AnimatedBadge(this, DensityUtils.dpToPx(28f, context), DensityUtils.dpToPx(24f, context))

    /** Progress at the start and end of [animateProgress]. */
    var minValue = 0
    var maxValue = 0

    /** Set by the screen's ProgressBinder; a release seeks the player only when it is set. */
    var listener: TimeLabelSource? = null

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnSeekBarChangeListener(SeekBarChangeHandler(this))
    }

    fun setMIsTracking(isTracking: Boolean) {
        tracking = isTracking
    }

    /** Shows [value] from the player: kept while dragging or animating, else set at once. */
    fun updateProgress(value: Int) {
        when {
            tracking -> {
                seekTarget = value
                seekPending = true
            }
            animating -> {
                pendingProgress = value
                hasPendingProgress = true
            }
            else -> progress = value
        }
    }

    /** Moves the bar from its progress to [target]; updates that arrive meanwhile wait for the end. */
    fun animateProgress(target: Int) {
        progressAnimator?.cancel()
        minValue = progress
        maxValue = target
        animating = true
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300L
        animator.interpolator = interpolator
        animator.addUpdateListener(SeekBarAnimationListener(this, 0))
        animator.addListener(SeekBarAnimEndListener(this, 0))
        animator.addListener(SeekBarAnimEndListener(this, 1))
        animator.start()
        progressAnimator = animator
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = badge ?: return
        if (shown.progress <= 0f) return
        val thumbBounds = thumb?.bounds ?: return
        badgePaint.color = progressTintList?.defaultColor ?: Color.GRAY
        val centerX = paddingLeft + thumbBounds.exactCenterX()
        val centerY = paddingTop + thumbBounds.exactCenterY()
        AnimatedBadge.drawWithDefaults(
            shown, canvas, badgePaint, centerX, centerY, thumbBounds.width().toFloat(),
            thumbBounds.width() / 2f, SongUtils.formatDuration(progress.toLong()), 0f, width.toFloat()
        )
    }
}
