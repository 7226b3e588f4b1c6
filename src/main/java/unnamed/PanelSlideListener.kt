package unnamed

import android.animation.ValueAnimator
import com.pelvefen.music.activities.external.ExternalPlayerActivity2

/** Animator listener sliding the panel and dimming the window behind it */
class PanelSlideListener(
    /** The activity to update */
    private val activity: ExternalPlayerActivity2,
    /** Translation at which the dim reaches zero */
    private val maxTranslation: Float) : ValueAnimator.AnimatorUpdateListener {

    /** Animation update for sliding panels */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        activity.binding.card.translationY = value
        // A value of 0 gives the full dim of 0.6 and maxTranslation gives 0. Values outside that
        // range are clamped.
        val progress = 1f - (value / maxTranslation)
        activity.window.setDimAmount((progress * 0.6f).coerceIn(0f, 0.6f))
    }
}
