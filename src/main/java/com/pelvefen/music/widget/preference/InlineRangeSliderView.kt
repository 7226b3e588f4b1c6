package com.pelvefen.music.widget.preference

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider

/**
 * The two-thumb slider of a settings row that sets a range: the library's range slider under the
 * name the rows use.
 */
class InlineRangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RangeSlider(context, attrs)
