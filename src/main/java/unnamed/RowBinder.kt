/*
 * Builds one view for each settings row inside a LinearLayout. bind clears the container, asks
 * viewFor for each row's view, tags that view with the row key and adds it at full width. viewFor
 * chooses a builder by row type, using column and text for title and subtitle lines and clickable
 * for both click rows and value rows. Live values reach the views through follow, which observes
 * an ObservableValue with the lifecycle owner and does nothing when the value is null. User input
 * goes back out through each row's own callbacks.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * Lays out a settings screen's rows in its list, one view each, tagged with the row's key; live
 * values (summaries, enabled and locked states, slider positions) follow their source while
 * [owner] is started.
 */
object RowBinder {

    @JvmStatic
    fun bind(container: LinearLayout, rows: List<Row>, owner: LifecycleOwner) {
        // Clearing first means a second bind replaces the earlier rows instead of appending to
        // them.
        container.removeAllViews()
        for (row in rows) {
            val view = viewFor(container.context, row, owner)
            // The row key becomes the view's tag, so a row's view can be found by its key.
            view.tag = row.key
            container.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun viewFor(context: Context, row: Row, owner: LifecycleOwner): View = when (row) {
        is EditorialTitleItem -> column(context, row.title, row.tagline)
        is EyebrowItem -> text(context, context.getString(row.label))
        is Notice -> text(context, context.getString(row.text))
        is Toggle -> {
            val layout = column(context, row.title, row.subtitle)
            val switch = MaterialSwitch(context)
            // The pref must hold a Boolean, because any other type fails this cast.
            switch.isChecked = row.pref.readValue() as Boolean
            // The listener is attached after the initial state is set, so loading the stored value
            // does not write it back or call onChange.
            switch.setOnCheckedChangeListener { _, checked ->
                row.pref.writeValue(checked)
                row.onChange?.invoke(checked)
            }
            layout.addView(switch)
            // The switch is enabled only when enabled is exactly true and the row is not locked,
            // so a null enabled value disables it.
            follow(row.enabled, owner) { switch.isEnabled = it == true && row.locked?.value != true }
            // Locking dims the row to half opacity. Here a null enabled value counts as enabled
            // because the check is != false, while the enabled callback needs exactly true.
            follow(row.locked, owner) { layout.alpha = if (it == true) 0.5f else 1f; switch.isEnabled = it != true && row.enabled?.value != false }
            layout
        }
        is ClickItem -> clickable(context, row.title, row.subtitle, row.subtitleLive, row.enabled, row.locked, row.onClick, owner)
        is ValueRow -> clickable(context, row.title, row.supporting, row.valueLive, row.enabled, row.locked, row.onClick, owner)
        is InlineSlider -> {
            val layout = column(context, row.title, row.supporting)
            val label = TextView(context)
            val slider = Slider(context)
            slider.valueFrom = row.valueFrom.toFloat()
            slider.valueTo = row.valueTo.toFloat()
            slider.stepSize = row.step.toFloat()
            // The floating label and the text label both truncate the float value with toInt
            // before formatting.
            slider.setLabelFormatter { row.formatValue.invoke(it.toInt()).toString() }
            slider.addOnChangeListener { _, value, _ -> label.text = row.formatValue.invoke(value.toInt()).toString() }
            slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}
                // Only releasing the thumb commits a value, so a drag updates the label at every
                // step but calls onValueCommitted once.
                override fun onStopTrackingTouch(slider: Slider) {
                    row.onValueCommitted.invoke(slider.value.toInt())
                }
            })
            // The observed value must be a Number, and it is clamped into the slider's range. For
            // example, with a range of 0 to 100, a value of 150 sets 100.
            follow(row.valueLive, owner) { value ->
                val v = (value as Number).toFloat().coerceIn(slider.valueFrom, slider.valueTo)
                slider.value = v
                label.text = row.formatValue.invoke(v.toInt()).toString()
            }
            follow(row.enabled, owner) { slider.isEnabled = it == true && row.locked?.value != true }
            follow(row.locked, owner) { slider.isEnabled = it != true && row.enabled?.value != false }
            layout.addView(label)
            layout.addView(slider)
            layout
        }
        is InlineRangeSlider -> {
            val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val label = TextView(context)
            val slider = RangeSlider(context)
            val stops = row.stops
            // The thumbs move over stop indices; the values committed are the stops themselves.
            slider.valueFrom = 0f
            // The thumbs move over stop indices. With stops [10, 20, 50], valueTo is 2, and the
            // initial thumbs at 0 and 2 stand for 10 and 50.
            slider.valueTo = (stops.size - 1).toFloat()
            slider.stepSize = 1f
            slider.values = listOf(0f, (stops.size - 1).toFloat())
            // Maps both thumb indices back to their stop values. The destructuring relies on the
            // slider having exactly two thumbs.
            fun update() {
                val (low, high) = slider.values.map { stops[it.toInt()] }
                label.text = row.formatRange.invoke(low, high).toString()
            }
            slider.addOnChangeListener { _, _, _ -> update() }
            slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {}
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    val (low, high) = slider.values.map { stops[it.toInt()] }
                    row.onValuesCommitted.invoke(low, high)
                }
            })
            // The observed lower bound must be an Int, and it moves only the lower thumb, to the
            // nearest stop. With stops [10, 20, 50], a value of 18 puts the thumb at index 1.
            follow(row.lowerLive, owner) { low ->
                slider.values = listOf(nearestStop(stops, low as Int).toFloat(), slider.values[1])
                update()
            }
            // Same as for the lower bound, but only the upper thumb moves.
            follow(row.upperLive, owner) { high ->
                slider.values = listOf(slider.values[0], nearestStop(stops, high as Int).toFloat())
                update()
            }
            layout.addView(label)
            layout.addView(slider)
            layout
        }
        is PillRow -> {
            val layout = LinearLayout(context)
            // Each option must be a LabeledOption. Zero width with weight 1 gives every button an
            // equal share of the row, and the tag holds the key used to match the selection.
            val buttons = (row.options as List<*>).map { option ->
                option as LabeledOption
                com.google.android.material.button.MaterialButton(context).also { button ->
                    button.text = option.label
                    button.tag = option.key
                    button.setOnClickListener { row.onSelected.invoke(option.key) }
                    layout.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }
            // An EnumKey is compared by its storageKey and any other value by toString. The
            // matching button is checked and fully opaque, and the rest drop to 0.6 opacity.
            follow(row.selectedLive, owner) { value ->
                val key = (value as? com.pelvefen.music.models.EnumKey)?.storageKey ?: value?.toString()
                buttons.forEach { it.isChecked = it.tag == key; it.alpha = if (it.tag == key) 1f else 0.6f }
            }
            layout
        }
        is MaterialYouToggleItem -> {
            val switch = MaterialSwitch(context)
            // Observed changes also reach the change listener, which acts only when the button is
            // pressed, so they do not loop back into onChange.
            follow(row.checkedLive, owner) { switch.isChecked = it == true }
            // A refused change (premium) stores nothing: the switch shows the stored value again.
            switch.setOnCheckedChangeListener { button, checked ->
                if (button.isPressed) { row.onChange.invoke(checked); switch.isChecked = row.checkedLive.value == true }
            }
            switch
        }
        is PaletteGridItem -> {
            val frame = android.widget.FrameLayout(context)
            // row.bind receives the frame and must return a View, or the cast fails.
            frame.addView(row.bind.invoke(frame) as View)
            frame
        }
        else -> text(context, row.key)
    }

    /**
     * Returns the index of the stop nearest to value, not the stop itself. On a tie minByOrNull
     * keeps the first index: with stops [10, 20, 30] and value 15, the result is 0. Empty stops
     * give 0.
     */
    private fun nearestStop(stops: IntArray, value: Int): Int =
        stops.indices.minByOrNull { kotlin.math.abs(stops[it] - value) } ?: 0

    /**
     * Shared by ClickItem and ValueRow. The live value is shown as text under the title and
     * subtitle, and a null live value leaves that text empty.
     */
    private fun clickable(
        context: Context, title: Int, subtitle: Int?, live: ObservableValue<*>?, enabled: ObservableValue<*>?,
        locked: ObservableValue<*>?, onClick: Function1<Any?, Any?>?, owner: LifecycleOwner,
    ): View {
        val layout = column(context, title, subtitle)
        val value = TextView(context)
        layout.addView(value)
        layout.isClickable = true
        layout.setOnClickListener { onClick?.invoke(it) }
        follow(live, owner) { value.text = it?.toString() }
        // A null or false enabled value disables clicks and dims the row. Locking changes only
        // opacity, and the lock and enabled callbacks both set alpha, so whichever runs last
        // decides it.
        follow(enabled, owner) { layout.isEnabled = it == true; layout.alpha = if (it == true) 1f else 0.5f }
        follow(locked, owner) { layout.alpha = if (it == true) 0.5f else 1f }
        return layout
    }

    private fun column(context: Context, title: Int, subtitle: Int?): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(text(context, context.getString(title)))
        // A null subtitle adds no second line.
        if (subtitle != null) layout.addView(text(context, context.getString(subtitle)))
        return layout
    }

    private fun text(context: Context, text: CharSequence): TextView = TextView(context).also { it.text = text }

    /**
     * apply receives each observed value as Any?, and each caller casts it to the type it needs.
     */
    private fun follow(live: ObservableValue<*>?, owner: LifecycleOwner, apply: (Any?) -> Unit) {
        live?.observe(owner) { apply(it) }
    }
}
