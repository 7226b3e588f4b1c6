package unnamed

import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

/**
 * The app's animation curves, Material's standard ones: fast-out-slow-in for moves, linear-out-
 * slow-in for what enters or shows, fast-out-linear-in for what leaves or hides, and an emphasized
 * deceleration for quick settles. One object serves every name the animations use.
 */
object Interpolators {
    private val fastOutSlowIn = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    private val linearOutSlowIn = PathInterpolator(0f, 0f, 0.2f, 1f)
    private val fastOutLinearIn = PathInterpolator(0.4f, 0f, 1f, 1f)

    @JvmField val DEFAULT = fastOutSlowIn
    @JvmField val DEFAULT_INTERPOLATOR = fastOutSlowIn
    @JvmField val INTERPOLATOR = fastOutSlowIn
    @JvmField val STANDARD_INTERPOLATOR = fastOutSlowIn
    @JvmField val PANEL_INTERPOLATOR = fastOutSlowIn
    @JvmField val SHOW_INTERPOLATOR = linearOutSlowIn
    @JvmField val HIDE_INTERPOLATOR = fastOutLinearIn
    @JvmField val standard = PathInterpolator(0.2f, 0f, 0f, 1f)
    @JvmField val standardInterpolator = standard
    @JvmField val primaryInterpolator = standard
    @JvmField val secondaryInterpolator = linearOutSlowIn
    @JvmField val alphaInterpolator = linearOutSlowIn
    @JvmField val cornerInterpolator = fastOutSlowIn
    @JvmField val sheetResize = standard
    @JvmField val fast = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
    @JvmField val linear = LinearInterpolator()
}
