/*
 * Forwards each animation frame to a target, where the kind code chosen at construction decides
 * both how the target is cast and which property is set. The animated value's type must match the
 * kind: Int for 0, 3 and 5, and Float for 1, 4, 6 and the default. Otherwise the cast throws
 * ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

class TargetAnimationListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val alpha = animation.animatedValue as Int
                (target as CollapsingToolbarLayout).setScrimAlpha(alpha)
            }

            1 -> {
                // Maps a 0..1 float to 0..255 alpha; for example, 0.5 gives 127.5, which toInt
                // truncates to 127.
                val alpha = (animation.animatedValue as Float) * 255
                val diz = target as u435u33e
                diz.â.alpha = alpha.toInt()
                diz.ã.alpha = alpha.toInt()
                diz.`a̒`.invalidate()
            }

            // Uses the animator's fraction rather than its value, so any value type works for this
            // kind.
            2 -> (target as SwipeAnimator).fraction = animation.animatedFraction

            3 -> {
                val intValue = animation.animatedValue as Int
                (target as BottomSheetHost).behavior.ạ(intValue)
            }

            4 -> {
                val y = animation.animatedValue as Float
                (target as View).translationY = y
            }

            5 -> {
                val value = animation.animatedValue as Int
                (target as TabLayout).scrollTo(value, 0)
            }

            6 -> {
                val intValue = animation.animatedValue as Float
                (target as TextInputLayout).`a͊`.`a̚`(intValue)
            }

            else -> {
                // Any kind outside 0 to 6 lands here and scales the TextView evenly on both axes.
                val targetV = animation.animatedValue as Float
                (target as TextView).scaleX = targetV
                (target as TextView).scaleY = targetV
            }
        }
    }
}
