package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat

/**
 * Syncs the anchor view and the target view on every pre-draw pass.
 */
class SyncPreDrawListener
/**
 * @param anchor The view whose window insets are read, or that follows the target.
 * @param target The view that is translated, or that the anchor follows.
 * @param mode   Determines how the views will be synced.
 */
constructor(
    /**
     * The view whose window insets are read, or that follows the target.
     */
    val anchor: View,
    /**
     * The view that is translated, or that the anchor follows.
     */
    val target: View,
    /**
     * Determines how the views will be synced.
     */
    val mode: Int
) : ViewTreeObserver.OnPreDrawListener {
    // Always returns true, so this listener never cancels a frame; it runs before every draw.
    override fun onPreDraw(): Boolean {
        when (mode) {
            0 -> {
                // Lifts the target by the inset read from the anchor's window insets.
                val insets = ViewCompat.getRootWindowInsets(anchor)
                // Missing insets count as a height of zero; type 8 is the keyboard (IME).
                val minPlayerHeight =
                    (if (insets != null) insets.getInsets(8).bottom
                    else null) ?: 0
                val expectedTranslationY = -minPlayerHeight.toFloat()
                // With no lift wanted and a target not lifted, the target is left alone, so a
                // positive translation set elsewhere is kept. A height of 48 gives -48.
                if (expectedTranslationY < 0 || target.translationY < 0) {
                    // Writes only when the value changes.
                    if (target.translationY != expectedTranslationY) {
                        target.setTranslationY(expectedTranslationY)
                    }
                }
            }

            else -> {
                /*
                 * Scales the anchor like the target and compensates its translation for the part
                 * of the target that is cut off below its parent.
                 */
                anchor.setScaleX(target.scaleX)
                anchor.setScaleY(target.scaleY)
                anchor.setTranslationX(target.translationX)
                anchor.setPivotX(anchor.getWidth() / 2f) // Center horizontally.
                anchor.setPivotY(anchor.getHeight().toFloat()) // Set to bottom.
                val top = target.translationY
                // The anchor's translation is touched only while the target is pushed down.
                if (top > 0) {
                    // Visible height of the target above its parent's bottom. With parent 1000,
                    // top 600 and translation 300, 100 stays visible; an anchor of 250 then moves
                    // down 150.
                    val height =
                        (target.getParent() as View).height - target.getTop() - top
                    // Both the visible height and the compensation are clamped at zero.
                    val compensation = anchor.getHeight() - (if (height < 0) 0f else height)
                    anchor.setTranslationY(if (compensation < 0) 0f else compensation)
                }
            }
        }
        return true
    }
}
