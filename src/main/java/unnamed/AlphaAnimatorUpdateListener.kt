/*
 * Drives two menu views' alpha from one float animation. Each frame the animated value goes to
 * NetworkOptions.computeAlphas, which fills a reused two-slot array.
 */
package unnamed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.ActionMenuView

@SuppressLint("RestrictedApi")
class AlphaAnimatorUpdateListener private constructor(
    private val type: Int,
    private val first: View?,
    private val second: View?,
    private val temp: Any,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(downOverflow: ActionMenuView?, toolbarOverFlowMenu: ActionMenuView?) : this(
        type = 0,
        first = downOverflow,
        second = toolbarOverFlowMenu,
        temp = FloatArray(size = 2)
    )

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val value = animation.animatedValue as Float
                val alphas = temp as FloatArray
                NetworkOptions.computeAlphas(value, alphas)
                // The slots cross over: alphas[0] goes to the second view (toolbarOverFlowMenu)
                // and alphas[1] to the first (downOverflow). The array is allocated once per
                // listener, so frames allocate nothing.
                second?.alpha = alphas[0]
                first?.alpha = alphas[1]
            }
        }
    }
}
