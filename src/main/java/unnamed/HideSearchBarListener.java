package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

/**
 * Follows the animation that folds the selection toolbar back into the search bar: the bar is
 * marked hiding while it runs and shows again at its end. The content view and app bar are the
 * caller's; the animation moves neither.
 */
public final class HideSearchBarListener extends AnimatorListenerAdapter {
    public final SearchAnimations animations;
    public final ExpandableSearchBar searchBar;

    public HideSearchBarListener(SearchAnimations animations, ExpandableSearchBar searchBar, View contentView, AppBarLayout appBarLayout) {
        this.animations = animations;
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animations.hiding = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animations.hiding = false;
        searchBar.setVisibility(View.VISIBLE);
    }
}
