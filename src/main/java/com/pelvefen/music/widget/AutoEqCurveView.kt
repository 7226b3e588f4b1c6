package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.ln

/**
 * The area of the AutoEq card that shows a correction curve over the audible band. Its frequency
 * axis is logarithmic from 20 Hz to 20 kHz; curves are sampled over that range.
 */
class AutoEqCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    companion object {
        /** Natural log of the lowest frequency shown, 20 Hz. */
        @JvmField
        val logMinFrequency: Double = ln(20.0)

        /** Natural log of the highest frequency shown, 20 kHz. */
        @JvmField
        val logMaxFrequency: Double = ln(20_000.0)
    }
}
