/*
 * Creates the Animator that hides and the one that shows a container together with a transition
 * view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface VisibilityAnimator {
    Animator createHideAnimator(ViewGroup actionBarContainer, View actionBarTransitionView);

    Animator createShowAnimator(ViewGroup actionBarContainer, View actionBarTransitionView);
}
