package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelvefen.music.autoeq.AutoEqProfile
import kotlin.math.ln

/**
 * The area of the AutoEq card that shows a correction curve over the audible band. Its frequency
 * axis is logarithmic from 20 Hz to 20 kHz; curves are sampled over that range.
 */
class AutoEqCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The profile whose correction is shown, or null when none is picked. */
    var profile: AutoEqProfile? = null
        private set

    /** The tilt (an EqPreset) applied on top of the profile's correction. */
    var tilt: Enum<*>? = null
        private set

    /** Shows [profile] with [tilt] on top; redraws only when either changed. */
    fun updateSelection(profile: AutoEqProfile?, tilt: Enum<*>?) {
        if (this.profile == profile && this.tilt == tilt) return
        this.profile = profile
        this.tilt = tilt
        invalidate()
    }

    companion object {
        /** Natural log of the lowest frequency shown, 20 Hz. */
        @JvmField
        val logMinFrequency: Double = ln(20.0)

        /** Natural log of the highest frequency shown, 20 kHz. */
        @JvmField
        val logMaxFrequency: Double = ln(20_000.0)
    }
}
