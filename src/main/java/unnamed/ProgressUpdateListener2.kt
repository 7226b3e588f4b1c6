/*
 * Drives a CheckMorphDrawer from a ValueAnimator, writing each animated Float into one of three
 * progress fields chosen by mode, then invalidating the host view.
 */
package unnamed

import android.animation.ValueAnimator

class ProgressUpdateListener2(
  val progressView: CheckMorphDrawer,
  val mode: Int) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (mode) {
      0 -> {
        val progress = animation.animatedValue as Float
        // Example: if the stored progress is 0.5 and the new value is 0.7, the value crosses
        // upward, so checked becomes true before progress is stored.
        val threshold = 0.6f
        // Flip the checked state when the animation crosses the threshold in either direction
        if (progressView.progress < threshold && progress >= threshold) {
          progressView.updateChecked(true)
        } else if (progressView.progress > threshold && progress <= threshold) {
          progressView.updateChecked(false)
        }
        progressView.progress = progress
        progressView.hostView.invalidate()
      }

      1 -> {
        progressView.checkedProgress = animation.animatedValue as Float
        progressView.hostView.invalidate()
      }
      else -> {
        progressView.morphProgress = animation.animatedValue as Float
        progressView.hostView.invalidate()
      }
    }
  }
}
