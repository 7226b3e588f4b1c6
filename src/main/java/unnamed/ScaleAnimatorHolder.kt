package unnamed

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce as LibrarySpringForce

/**
 * A spring that moves a MutableFloat, run by the library's SpringAnimation. [spring] takes the
 * app's SpringForce settings (damping ratio and stiffness); update listeners get each new value.
 */
class ScaleAnimatorHolder(target: MutableFloat) {
    private val animation = SpringAnimation(target, VALUE).setSpring(LibrarySpringForce())

    var spring: SpringForce = SpringForce()
        set(value) {
            field = value
            animation.spring.setDampingRatio(value.dampingRatio).setStiffness(value.stiffness)
        }

    var minimumVisibleChange: Float
        get() = animation.minimumVisibleChange
        set(value) {
            animation.setMinimumVisibleChange(value)
        }

    fun addUpdateListener(listener: SpeedDialSlideListener) {
        animation.addUpdateListener { _, value, _ -> listener.onSlide(value) }
    }

    fun addEndListener(hider: ButtonHider) {
        animation.addEndListener { _, _, _, _ -> hider.hideButton() }
    }

    fun animateTo(position: Float) = animation.animateToFinalPosition(position)

    /** Ends a running spring at its final position; a spring at rest stays where it is. */
    fun skipToEnd() {
        if (animation.isRunning) animation.skipToEnd()
    }

    private companion object VALUE : FloatPropertyCompat<MutableFloat>("value") {
        override fun getValue(holder: MutableFloat) = holder.value

        override fun setValue(holder: MutableFloat, value: Float) {
            holder.value = value
        }
    }
}
