package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Search input; the caret is brought into view when the text is set. */
class SmoothScrollEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs)
