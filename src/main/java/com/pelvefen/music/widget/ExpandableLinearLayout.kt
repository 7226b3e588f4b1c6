package com.pelvefen.music.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.AnimationUpdateListener

/**
 * Layout whose height (and alpha) can be animated from [startHeight] to [endHeight]: while
 * [animating], it measures at [currentHeight], which [animator] steps each frame.
 */
class ExpandableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField var startHeight = 0
    @JvmField var endHeight = 0
    @JvmField var currentHeight = 0
    @JvmField var startAlpha = 1f
    @JvmField var endAlpha = 1f
    @JvmField var animating = false
    @JvmField var animationDuration = 300L

    @JvmField
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(AnimationUpdateListener(8, this@ExpandableLinearLayout))
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (animating) setMeasuredDimension(measuredWidth, currentHeight)
    }
}
