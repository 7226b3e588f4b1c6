package unnamed

import android.animation.ValueAnimator
import com.pelvefen.music.widget.MediaSeekBar

/**
 * One listener type serves two animators, and mode selects how each frame's animated value becomes
 * seek bar progress.
 */
class SeekBarAnimationListener(val seekBar: MediaSeekBar, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Mode 0: animated fraction interpolated between min and max values
            0 -> {
                if (seekBar.isAnimating) {
                    val animationProgress = animation.animatedValue as Float
                    // With minValue 0, maxValue 200 and a value of 0.25, this gives 0 + 200 × 0.25
                    // = 50, passed through DimensionUtils.roundToInt.
                    seekBar.progress = DimensionUtils.roundToInt(
                        (seekBar.maxValue - seekBar.minValue) * animationProgress + seekBar.minValue
                    )
                } else {
                    // Stops later frames from writing progress once isAnimating is false.
                    animation.cancel()
                }
            }

            // Any other mode: animated value is the progress itself
            else -> {
                // The animator must produce Int values here, or this cast throws.
                seekBar.progress = animation.animatedValue as Int
            }
        }
    }
}
