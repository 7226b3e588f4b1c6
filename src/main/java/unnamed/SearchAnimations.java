package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

/**
 * The state of an ExpandableSearchBar's animations: whether it is being hidden or shown, whether
 * its search is active, and the fade-in it plays once loaded.
 */
public final class SearchAnimations {
    public boolean hiding;
    public boolean showing;
    public boolean searchActive;
    public Animator enterAnimation;
    /** The center view's fade in and out, running until SearchAnimationListener ends it. */
    public Animator exitAnimation;

    /** Morphs the search bar into the toolbar that takes its place. */
    public static SearchBarAnimator createHideAnimator(ExpandableSearchBar searchBar, Toolbar toolbar) {
        return new SearchBarAnimator(searchBar, toolbar);
    }

    /** Fades the view in from transparent over 250 ms. */
    public static ValueAnimator createAlphaAnimator(View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(animation -> view.setAlpha((Float) animation.getAnimatedValue()));
        animator.setDuration(250L);
        return animator;
    }
}
