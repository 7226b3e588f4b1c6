package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** Text view that is gone while its text is empty, and visible as soon as it has text. */
class AutoGoneTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
