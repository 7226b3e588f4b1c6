/*
 * Rebuilds its children on each setTokens call, one TextView per token, styled by whether the
 * token is a name or a separator. Every size comes from one 8dp unit converted to pixels, so
 * pills, separators and gaps keep their proportions on any screen.
 */
package com.pelvefen.music.dialogs.splitsymbols

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import unnamed.NameToken
import unnamed.SepToken
import unnamed.Token

/**
 * The split preview of the separator rules: the sample's names as outlined pills and the
 * separators between them as plain faded text, wrapping onto as many lines as they need.
 */
class PreviewTokenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FlexboxLayout(context, attrs) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setTokens(tokens: List<Token>) {
        removeAllViews()
        val density = resources.displayMetrics.density
        // Base unit in pixels: at density 2.0 it is 16, giving names 16 by 8 padding, separators 8
        // all round and margins of 4.
        val pad = (8 * density).toInt()
        for (token in tokens) {
            val view = TextView(context)
            when (token) {
                is NameToken -> {
                    view.text = token.text
                    view.setTypeface(view.typeface, Typeface.BOLD)
                    view.setPadding(pad, pad / 2, pad, pad / 2)
                    view.background = GradientDrawable().apply {
                        cornerRadius = 12 * density
                        // Stroke width is the density cut to whole pixels, kept at least 1 so a
                        // density below 1 still draws an outline; it takes the text colour so the
                        // border matches the name.
                        setStroke(density.toInt().coerceAtLeast(1), view.currentTextColor)
                    }
                }
                is SepToken -> {
                    view.text = token.text
                    view.alpha = 0.6f
                    view.setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
                }
            }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(pad / 4, pad / 4, pad / 4, pad / 4)
            })
        }
    }
}
