/*
 * Drives a LoadingIndicatorView from animator ticks and redraws it each time. Kind 0 adds the
 * wall-clock time between ticks to elapsedMillis, and any other kind copies the animated Float
 * into transitionProgress.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.animation.AnimationUtils

class AnimationUpdateHandler2(
    val view: LoadingIndicatorView,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val currentTime = AnimationUtils.currentAnimationTimeMillis()
                val lastTime = view.startTime
                // A startTime of 0 marks the first tick, so only the timestamp is stored. Ticks at
                // 1000 and 1016 then add 16.
                if (lastTime != 0L) {
                    view.elapsedMillis += (currentTime - lastTime).toFloat()
                }
                view.startTime = currentTime
                view.invalidate()
            }
            else -> {
                view.transitionProgress = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}
