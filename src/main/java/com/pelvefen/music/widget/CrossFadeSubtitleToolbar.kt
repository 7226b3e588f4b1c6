package com.pelvefen.music.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import unnamed.ToolbarSubtitleAnimationListener
import kotlin.math.abs

/**
 * Toolbar whose subtitle cross-fades: a new subtitle waits in [pendingText] while the old one
 * fades out, is applied at the halfway point and fades in.
 */
class CrossFadeSubtitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(context, attrs) {

    @JvmField
    var pendingText: CharSequence? = null

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        val listener = ToolbarSubtitleAnimationListener(this@CrossFadeSubtitleToolbar)
        addUpdateListener(listener)
        addListener(listener)
        addUpdateListener { subtitleView()?.alpha = abs(1f - 2f * it.animatedFraction) }
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        if (subtitle == null || TextUtils.isEmpty(this.subtitle) || !isLaidOut) {
            super.setSubtitle(subtitle)
            return
        }
        if (TextUtils.equals(subtitle, this.subtitle) && !animator.isRunning) return
        pendingText = subtitle
        if (!animator.isRunning) animator.start()
    }

    private fun applySubtitle(text: CharSequence) {
        super.setSubtitle(text)
    }

    private fun subtitleView(): TextView? {
        val current = subtitle ?: return null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView && TextUtils.equals(child.text, current)) return child
        }
        return null
    }

    companion object {
        @JvmStatic
        fun applyText(toolbar: CrossFadeSubtitleToolbar, text: CharSequence) {
            toolbar.applySubtitle(text)
        }
    }
}
