package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The toolbar's slide number: a frame that holds its layout's two labels, the one sliding down
 * (R.id.down) and the one sliding up (R.id.up).
 */
class SlideNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
