package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView

/**
 * The views of a sheet's chrome (R.layout.a3): the scrolling root, the body container, the
 * header's description, eyebrow and title, and the trailing slot with the one view a sheet may put
 * there. BaseBottomSheetFragment2 hands it to its sheets to set their title.
 */
class HeaderViews(
    val scrollView: NestedScrollView,
    val body: FrameLayout,
    val description: TextView,
    val eyebrow: TextView,
    val title: TextView,
    val trailing: FrameLayout,
) {
    var trailingView: View? = null

    fun setTitle(@StringRes res: Int) = title.setText(res)

    fun setTitleRes(@StringRes res: Int) = setTitle(res)

    fun setTitleText(text: CharSequence) {
        title.text = text
    }

    fun setSubtitle(text: CharSequence) {
        description.text = text
    }
}
