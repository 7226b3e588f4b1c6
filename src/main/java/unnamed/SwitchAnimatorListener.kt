package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity

/** Animator listener whose kind says what ends with the animation; kind 8 closes the activity (the dismissed external player). */
class SwitchAnimatorListener(private val kind: Int, private val target: Any) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            8 -> {
                val activity = target as Activity
                activity.finish()
                // The sheet has already slid away, so no window animation follows it.
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
