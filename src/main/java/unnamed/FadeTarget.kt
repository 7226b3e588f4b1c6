package unnamed

import android.graphics.drawable.Drawable

/**
 * A drawable faded by AnimationUpdateListener's kind 16: the drawable takes the 0..255 alpha and
 * lastAlpha keeps the 0..1 value last applied.
 */
class FadeTarget(val view: Drawable) {
    var lastAlpha = 1.0F
}
