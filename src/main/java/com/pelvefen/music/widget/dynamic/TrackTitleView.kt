package com.pelvefen.music.widget.dynamic

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DispatchTask

/**
 * A track row's title line: the title, then the artist and duration in the secondary paint
 * (DispatchTask kind 2: the theme's secondary text colour at [textSize], weight 500), on one
 * line that ends in an ellipsis.
 */
class TrackTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Size of the secondary text in pixels: 0.85 of the title's. */
    @JvmField var textSize: Float = getTextSize() * 0.85f

    private val secondaryPaint: TextPaint by lazy { DispatchTask(this, 2, context).invoke() as TextPaint }
    private var title: CharSequence? = null
    private var artist: CharSequence? = null
    private var duration: CharSequence? = null

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    fun bind(title: CharSequence?, artist: CharSequence?, duration: CharSequence?) {
        this.title = title
        this.artist = artist
        this.duration = duration
        refreshTitle(this)
    }

    companion object {
        /** Span flags of the secondary part. */
        @JvmField var flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        @JvmField var titleColor = 0

        /** Rebuilds the shown text from the bound title, artist and duration. */
        @JvmStatic
        fun refreshTitle(view: TrackTitleView): Any {
            val text = SpannableStringBuilder(view.title ?: "")
            val secondary = listOfNotNull(view.artist, view.duration).filter { it.isNotEmpty() }.joinToString(" · ")
            if (secondary.isNotEmpty()) {
                val start = text.length
                text.append("  ").append(secondary)
                val paint = view.secondaryPaint
                text.setSpan(ForegroundColorSpan(paint.color), start, text.length, flags)
                text.setSpan(AbsoluteSizeSpan(paint.textSize.toInt()), start, text.length, flags)
            }
            view.text = text
            return Unit
        }
    }
}
