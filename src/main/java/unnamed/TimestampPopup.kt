package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import java.util.Locale

/**
 * The synced-lyrics editor's timestamp popup: shown over a tapped timestamp (LyricsTouchListener
 * places it and points one of its arrows at the span), it moves the stamp 0.1 s earlier or later
 * and hands the new text to replace(range, stamp). Built in code; the look is a plain guess.
 */
class TimestampPopup(
    @JvmField val editText: EditText,
    private val replace: (IntRange, String) -> Unit
) {
    @JvmField val context: Context = editText.context
    /** The timestamp's offsets in the editor (last inclusive). */
    @JvmField var range: IntRange = IntRange.EMPTY
    @JvmField val topArrow: View = arrow()
    @JvmField val bottomArrow: View = arrow()
    @JvmField val popupWindow: PopupWindow

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                setColor(0xFF303030.toInt())
                cornerRadius = 8f.dpToPx(context)
            }
            addView(button("−0.1s", -100))
            addView(button("+0.1s", 100))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(topArrow)
            addView(row)
            addView(bottomArrow)
        }
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false).apply { isOutsideTouchable = true }
    }

    private fun arrow(): View = View(context).apply {
        setBackgroundColor(0xFF303030.toInt())
        layoutParams = LinearLayout.LayoutParams(12f.dpToPx(context).toInt(), 6f.dpToPx(context).toInt())
        visibility = View.GONE
    }

    private fun button(label: String, deltaMs: Long): TextView = Button(context).apply {
        text = label
        isAllCaps = false
        setOnClickListener { shift(deltaMs) }
    }

    /** Moves the stamp in range by deltaMs (not below zero) and writes it back as [mm:ss.xx]. */
    private fun shift(deltaMs: Long) {
        val text = editText.text ?: return
        if (range.isEmpty() || range.last + 1 > text.length) return
        val old = text.substring(range.first, range.last + 1)
        val m = STAMP.find(old) ?: return
        val fraction = m.groupValues[3]
        val fractionMs = if (fraction.isEmpty()) 0L else fraction.padEnd(3, '0').take(3).toLong()
        val ms = maxOf(0L, m.groupValues[1].toLong() * 60_000 + m.groupValues[2].toLong() * 1000 + fractionMs + deltaMs)
        val stamp = String.format(Locale.ROOT, "%02d:%02d.%02d", ms / 60_000, ms / 1000 % 60, ms % 1000 / 10)
        val updated = old.replaceRange(m.range, stamp)
        replace(range, updated)
        range = range.first until range.first + updated.length
    }

    private companion object {
        val STAMP = Regex("(\\d+):(\\d{2})(?:[.:](\\d{1,3}))?")
    }
}
