package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends an ExpandableSearchBar's center-view flash: once the center view has faded out it is
 * hidden, and the stored enter animation brings in the text and first menu item.
 */
public final class SearchAnimationListener extends AnimatorListenerAdapter {
    public final View centerView;
    public final SearchAnimations animations;

    public SearchAnimationListener(View centerView, SearchAnimations animations) {
        this.centerView = centerView;
        this.animations = animations;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        centerView.setVisibility(View.GONE);
        animations.exitAnimation = null;
        Animator enter = animations.enterAnimation;
        if (enter != null) {
            enter.start();
        }
    }
}
