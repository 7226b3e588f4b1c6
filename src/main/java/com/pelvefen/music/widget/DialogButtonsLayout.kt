package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/** The row of a dialog's buttons: negative (cancel) then positive, at the end. */
class DialogButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val negativeButton: MaterialButton =
        MaterialButton(context, null, com.google.android.material.R.attr.borderlessButtonStyle).apply { setText(android.R.string.cancel) }
    val positiveButton: MaterialButton = MaterialButton(context).apply { setText(android.R.string.ok) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(negativeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(positiveButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
