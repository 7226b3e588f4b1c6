/*
 * Shares the toolbar's pendingText with whatever code sets it. The update callback applies and
 * clears the text once per pass after the midpoint. The end callback covers a pass that never
 * reported a fraction of 0.5 or more, and it restarts the animator while text is still pending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.pelvefen.music.widget.CrossFadeSubtitleToolbar;

/**
 * A listener that applies the toolbar's pending text once the animation is halfway through,
 * and restarts the animation when more text is pending at its end.
 */
public final class ToolbarSubtitleAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Set once the current pass has handled pending text past the midpoint, and reset while the
     * fraction is below 0.5.
     */
    public boolean textApplied;
    public final CrossFadeSubtitleToolbar toolbar;

    public ToolbarSubtitleAnimationListener(CrossFadeSubtitleToolbar toolbar) {
        super();
        this.toolbar = toolbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CharSequence charSequence;
        if (!this.textApplied) {
            charSequence = this.toolbar.pendingText;
            if (charSequence != null) {
                CrossFadeSubtitleToolbar.applyText(this.toolbar, charSequence);
                this.toolbar.pendingText = null;
            }

            this.textApplied = true;
        }
        // Text set after this pass applied its text is shown by restarting. The flag is cleared so
        // the restarted pass applies the text at its own midpoint.
        if (this.toolbar.pendingText != null) {
            this.textApplied = false;
            animator.start();
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (animator.getAnimatedFraction() < 0.5) {
            this.textApplied = false;
        } else {
            if (!this.textApplied) {
                CharSequence charSequence = this.toolbar.pendingText;
                if (charSequence != null) {
                    CrossFadeSubtitleToolbar.applyText(this.toolbar, charSequence);
                    this.toolbar.pendingText = null;
                }

                this.textApplied = true;
            }
        }
    }
}
