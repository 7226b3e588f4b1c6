package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.EmptyState

/**
 * What a list shows when it has no items: an icon, a title and an optional subtitle, set from an
 * [EmptyState]. [fadeIn] and [fadeOut] show and hide it.
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        title.gravity = Gravity.CENTER
        subtitle.gravity = Gravity.CENTER
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setEmptyState(state: EmptyState) {
        icon.setImageResource(state.iconId)
        title.setText(state.titleRes)
        val sub = state.subtitleRes
        if (sub != null) subtitle.setText(sub) else subtitle.text = null
        subtitle.visibility = if (sub != null) VISIBLE else GONE
    }

    fun fadeIn() {
        animate().cancel()
        if (visibility != VISIBLE) {
            alpha = 0f
            visibility = VISIBLE
        }
        animate().alpha(1f).setDuration(DURATION).withEndAction(null).start()
    }

    fun fadeOut() {
        animate().cancel()
        if (visibility != VISIBLE) return
        animate().alpha(0f).setDuration(DURATION).withEndAction { visibility = GONE }.start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
