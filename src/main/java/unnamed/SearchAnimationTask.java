package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

/**
 * Posted to the selection toolbar: unfolds the search bar into the toolbar over 250 ms, the
 * toolbar showing from the start and the bar hidden behind it; the bar is marked showing while it
 * runs. Kind 0 is the only kind. The content view and app bar are the caller's; the animation
 * moves neither.
 */
public final class SearchAnimationTask extends AnimatorListenerAdapter implements Runnable {
    public final SearchAnimations animations;
    public final ExpandableSearchBar searchBar;
    public final View toolbar;
    public final int kind;

    public SearchAnimationTask(SearchAnimations animations, ExpandableSearchBar searchBar, View toolbar, AppBarLayout appBarLayout, View contentView, int kind) {
        this.animations = animations;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void run() {
        SearchBarAnimator animator = SearchAnimations.createHideAnimator(searchBar, (Toolbar) toolbar);
        animator.setDuration(250L);
        AnimatorSet set = animator.createAnimatorSet(true);
        set.addListener(this);
        set.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animations.showing = true;
        toolbar.setVisibility(View.VISIBLE);
        searchBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animations.showing = false;
    }
}
