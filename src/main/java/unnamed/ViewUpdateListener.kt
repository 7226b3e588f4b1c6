/*
 * On each animation frame, either redraws the view's foreground drawable (mode 0) or sets the
 * view's background color from the animated value (any other mode).
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewUpdateListener(val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                view.foreground?.let { drawable ->
                    drawable.invalidateSelf()
                }
            }
            else -> {
                // Other modes need an animator that yields Int values; any other type fails this
                // cast.
                val animatedValue = animation.animatedValue as Int
                view.setBackgroundColor(animatedValue)
            }
        }
    }
}
