package com.pelvefen.music.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ClickActionListener
import unnamed.LabeledOption

/**
 * A settings row's choice among a few options, shown as pills side by side: the pill of
 * [selectedValue] is selected, and a click on another selects it and tells [listener] its key
 * (ClickActionListener kind 0).
 */
class SegmentedPillRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var selectedValue: String? = null
    var listener: ((String) -> Unit)? = null

    var options: List<LabeledOption> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            val pad = (12 * resources.displayMetrics.density).toInt()
            for (option in value) {
                val pill = TextView(context)
                pill.text = option.label
                pill.gravity = Gravity.CENTER
                pill.setPadding(pad, pad / 2, pad, pad / 2)
                pill.setOnClickListener(ClickActionListener(this, 0, option))
                addView(pill, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            refresh()
        }

    init {
        orientation = HORIZONTAL
    }

    /** Marks the pill of the selected value, and only it, as selected. */
    fun refresh() {
        for (i in 0 until childCount) {
            val pill = getChildAt(i)
            val selected = options.getOrNull(i)?.key == selectedValue
            pill.isSelected = selected
            pill.alpha = if (selected) 1f else 0.6f
        }
    }
}
