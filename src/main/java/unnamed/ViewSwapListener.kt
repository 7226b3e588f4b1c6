package unnamed

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Animator listener that hides the old layout and resets the container height once the crossfade ends */
class ViewSwapListener(
    /** Layout being hidden */
    private val fromView: LinearLayout,
    /** Layout being shown */
    private val toView: LinearLayout,
    /** Container being resized */
    private val container: FrameLayout
) : Animator.AnimatorListener {

    /**
     * Hides the old layout, restores both alphas and lets the container wrap its content again.
     */
    override fun onAnimationEnd(animation: Animator) {
        // This also runs after cancel(), so a cancelled crossfade still ends with one layout shown
        // at full alpha.
        fromView.visibility = View.GONE
        fromView.alpha = 1f
        toView.alpha = 1f
        val params = container.layoutParams
        // WRAP_CONTENT replaces the animated fixed height, so later content changes resize the
        // container.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.container.layoutParams = params
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
