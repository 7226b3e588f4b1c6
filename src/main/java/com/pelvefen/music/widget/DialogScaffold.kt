package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton

/**
 * Frame of the app's dialogs: a title on top, the content that the layout puts inside, and the
 * button row at the bottom.
 */
class DialogScaffold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val buttons = DialogButtonsLayout(context)

    val negativeButton: MaterialButton get() = buttons.negativeButton
    val positiveButton: MaterialButton get() = buttons.positiveButton

    init {
        orientation = VERTICAL
        val pad = (24 * resources.displayMetrics.density).toInt()
        titleView.setPadding(pad, pad, pad, pad / 2)
        titleView.setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_HeadlineSmall)
        titleView.visibility = GONE
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(@StringRes title: Int) {
        titleView.setText(title)
        titleView.visibility = VISIBLE
    }
}
