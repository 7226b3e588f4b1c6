package unnamed

import android.graphics.Typeface

/**
 * The measures one lyrics layout pass works with: text size and widths in pixels, the alignment,
 * the paddings, the typeface and colours (a tint per voice id), built by [LyricsRebuildTask] and
 * read by each [LyricLineView].
 */
data class LyricsGeometry(
    val textSize: Float,
    val maxTextWidth: Int,
    val layoutWidth: Int,
    val layoutHeight: Int,
    val alignRight: Boolean,
    val paddingStart: Int,
    val paddingEnd: Int,
    val floatingLineHeight: Float,
    val shouldUseSpring: Boolean,
    val typeface: Typeface,
    val baseColor: Int,
    val tickDistance: Int,
    val weight: Int,
    val tints: Map<Int, Int>,
)
