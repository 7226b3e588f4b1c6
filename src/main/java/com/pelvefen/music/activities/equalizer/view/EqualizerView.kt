package com.pelvefen.music.activities.equalizer.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import unnamed.BandCurveView
import unnamed.BandSliderView
import unnamed.DispatchCallback
import unnamed.EqualizerMarker2

/**
 * The graphic equalizer: one vertical [BandSliderView] a band, side by side, under a
 * [BandCurveView] that joins their thumbs. The sliders and the curve read their colours, type and
 * insets from here.
 */
class EqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density

    @JvmField var accentColor: Int = 0xFF3D7BD9.toInt()
    @JvmField var positiveColor: Int = 0xFF2E9E5B.toInt()
    @JvmField var textColor: Int = 0xFF808080.toInt()
    @JvmField var thumbColor: Int = 0xFFFFFFFF.toInt()
    @JvmField var labelTypeface: Typeface = Typeface.DEFAULT
    @JvmField var valueTypeface: Typeface = Typeface.DEFAULT_BOLD
    @JvmField var labelBottomOffset: Float = 4 * density
    @JvmField var valueBottomOffset: Float = 18 * density
    @JvmField var curveTop: Float = 0f
    @JvmField var curveBottomInset: Float = 36 * density
    @JvmField var equalizerEnabled: Boolean = true

    /** The label under each band, such as "1k". */
    @JvmField var bandLabels: List<String> = emptyList()
    @JvmField val bandViews = ArrayList<BandSliderView>()

    /** Told about band changes by its owner; null while none listens. */
    @JvmField var marker: EqualizerMarker2? = null

    lateinit var curveOverlay: View

    private val bandRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        addView(bandRow, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        curveOverlay = BandCurveView(this, context)
        addView(curveOverlay, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Rebuilds one slider a label, each over [min]..[max] dB. */
    fun setBands(labels: List<String>, min: Int, max: Int) {
        bandLabels = labels
        bandViews.clear()
        bandRow.removeAllViews()
        for (label in labels) {
            val band = BandSliderView(this, context)
            band.setRange(min, max)
            // A dragged or tapped band stores the levels as the custom preset (kind 1).
            band.setOnBandChange(DispatchCallback(this, 0))
            bandViews.add(band)
            bandRow.addView(band, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        curveOverlay.invalidate()
    }

    /** Moves each band to its level in [levels], band for band; extra levels are ignored. */
    fun setBandLevels(levels: ArrayList<*>) {
        for ((index, band) in bandViews.withIndex()) {
            val level = levels.getOrNull(index) as? Number ?: continue
            band.setBandProgress(level.toInt())
        }
        curveOverlay.invalidate()
    }

    /** The level of every band, in band order. */
    fun getCurrentBandValues(): List<Int> = bandViews.map { it.bandProgress }

}
