package unnamed

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Animator update listener resizing a container while crossfading between two layouts */
class PanelCrossfadeListener(
    /** Container being resized */
    private val container: FrameLayout,
    /** From layout */
    private val fromView: LinearLayout,
    /** To layout */
    private val toView: LinearLayout,
    /** Starting height */
    private val startHeight: Int,
    /** Ending height */
    private val endHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    /** Old content fades out on the first half, new content on the second half. */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedFraction

        // Animate container height towards the new layout's height.
        val params = container.layoutParams
        // Example: start 100, end 300 and progress 0.25 give a height of 150.
        params.height = (startHeight + (endHeight - startHeight) * progress).toInt()
        container.layoutParams = params

        // Crossfade: first half out, second half in.
        if (progress < 0.5f) {
            fromView.alpha = 1f - progress * 2f
            toView.alpha = 0f
        } else {
            fromView.alpha = 0f
            toView.alpha = (progress - 0.5f) * 2f
        }
    }
}
