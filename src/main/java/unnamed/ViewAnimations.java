package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * View slide animations of the player panels.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /**
     * Slides view to its place when visible, or offset away from it when not, fading it too when
     * fade is set. mask is the default-argument mask: bit 3 leaves duration at 300 ms.
     */
    public static void animateSlide(View view, float offset, boolean visible, long duration, boolean fade, int mask) {
        if ((mask & 8) != 0) {
            duration = 300L;
        }
        ViewPropertyAnimator animator = view.animate().translationY(visible ? 0.0F : offset).setDuration(duration);
        if (fade) {
            animator.alpha(visible ? 1.0F : 0.0F);
        }
        animator.start();
    }
}
