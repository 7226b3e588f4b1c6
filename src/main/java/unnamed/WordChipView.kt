package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A separator word's chip in the token rule dialog: the word, then a small remove button that the
 * dialog shows only while the word is in use.
 */
class WordChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField val text = TextView(context)
    @JvmField val icon = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(text)
        val size = (18 * resources.displayMetrics.density).toInt()
        icon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(icon, LayoutParams(size, size).apply { marginStart = size / 3 })
    }
}
