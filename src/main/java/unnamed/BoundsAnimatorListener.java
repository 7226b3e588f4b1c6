/*
 * Animator listener that holds a ViewBounds; it overrides no adapter callback, so every animator
 * event does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class BoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public BoundsAnimatorListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }

}
