package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.pelvefen.music.activities.external.ExternalPlayerActivity2
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView
import com.pelvefen.music.widget.ExpandableTextView
import com.pelvefen.music.widget.dynamic.ArtworkBlurView

/**
 * The kind picks the action. The target must be the type that kind casts to, or the cast throws.
 */
class DelegatingRunnable(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when(kind) {
            0 -> run { (target as AnimatedLyricsView).ripple.setState(intArrayOf()) }
            2 -> run {
                val blurView = target as ArtworkBlurView
                blurView.blur(blurView.radius)
                blurView.ready = true
            }
            8 -> run {
                val autoEqPickerFragment = (target as AutoEqPickerFragment)
                // Clears the flag a filter change set before scrolling, so the list goes back to the top once
                // per change.
                if (autoEqPickerFragment.needsRender) {
                    autoEqPickerFragment.needsRender = false
                    (autoEqPickerFragment.binding as AutoEqPickerBinding?)?.let { it.recycler.scrollToPosition(0) }
                }
            }
            // Adds each view's top while walking up to the nearest NestedScrollView, then scrolls
            // there less 12dp, floored at 0. At density 3, an offset of 40px scrolls to 4, and
            // 20px scrolls to 0.
            // The Cast device picker's scan timeout: with no device found, its empty state.
            12 -> run { with(target as PlaylistView) { if (controller.getCastDevices().isEmpty()) { setState(ViewState2.EMPTY) } } }
            13 -> run { val constraintLayout = target as ConstraintLayout; var totalOffset = 0; var currentView: View = constraintLayout
                while (currentView.parent is View) { totalOffset += currentView.top; currentView = currentView.parent as View
                    if (currentView is NestedScrollView) {val scrollTo = (totalOffset - DensityUtils.dpToPx(12F,constraintLayout.context)).toInt();currentView.smoothScrollTo(0, if (scrollTo >= 0) scrollTo else 0);break}
                }
            }
            28 -> run {
                val expandableTextView = target as ExpandableTextView
                val height = expandableTextView.height
                val textView = expandableTextView.mTv
                // The offset is the view's height minus the inner text's height, e.g. 200 - 150 =
                // 50.
                expandableTextView.offset = height - textView.height
            }
            else -> run { with(target as ExternalPlayerActivity2) { updateArtwork(); if (playing) { handler.postDelayed(DelegatingRunnable(29, this), 100L) } } }
        }
    }
}
