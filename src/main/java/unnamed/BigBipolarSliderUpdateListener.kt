/*
 * Writes each frame's Float value into the slider's offset and then requests a redraw. Both values
 * of kind run identical code, so kind has no effect on the result.
 */
package unnamed

import android.animation.ValueAnimator

import com.pelvefen.music.widget.BigBipolarSlider

/**
 * Applies the animated value to the slider's offset and redraws it.
 */
class BigBipolarSliderUpdateListener(val slider: BigBipolarSlider, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 0) {
            // The animator must produce Float values, otherwise this cast throws
            // ClassCastException.
            val animatedValue = animation.animatedValue as Float
            slider.offset = animatedValue
            slider.invalidate()
        } else {
            val animatedValue = animation.animatedValue as Float
            slider.offset = animatedValue
            slider.invalidate()
        }
    }
}
