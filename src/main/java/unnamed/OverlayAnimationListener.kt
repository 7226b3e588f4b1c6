/*
 * Moves the search overlay's panel on each animation frame, copying the animator's Float value
 * into panelScene.translationY and setting its alpha from the elapsed fraction.
 */
package unnamed

import android.animation.ValueAnimator
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay

class OverlayAnimationListener(
    val overlay: SettingsSearchOverlay,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                overlay.panelScene.translationY = animation.animatedValue as Float
                // Mode 0 fades out, so a fraction of 0.25 gives alpha 0.75. Any other mode fades
                // in, so the same fraction gives 0.25.
                overlay.panelScene.alpha = 1 - animation.animatedFraction
            }
            else -> {
                overlay.panelScene.translationY = animation.animatedValue as Float
                overlay.panelScene.alpha = animation.animatedFraction
            }
        }
    }
}
