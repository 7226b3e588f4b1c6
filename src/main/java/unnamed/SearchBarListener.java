package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;

/**
 * Ends the search bar morph: the toolbar's bounds were set by hand on each frame, so once the
 * morph ends the toolbar is laid out again (posted, after the set's own end listeners).
 */
public final class SearchBarListener extends AnimatorListenerAdapter {
    public final SearchBarAnimator animator;

    public SearchBarListener(SearchBarAnimator animator, Rect bounds) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.postAnimation();
    }
}
