/*
 * Ties each end of a search view transition to the matching view state. At start, hiding modes
 * mark the view HIDING, and showing modes make the root visible before marking it SHOWING. At end,
 * the view becomes HIDDEN or SHOWN, with focus and keyboard handled in between.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

/**
 * Listener for the search view transitions. Modes 0 and 1 hide the search view,
 * mode 2 shows it from the search bar and any other mode shows it directly.
 */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
  /**
   * Selects the branch in both callbacks; 0 and 1 share one branch, and every value other than 0,
   * 1 and 2 takes the default.
   */
  public final int mode;
  /**
   * Supplies the root view, search view and search bar that both callbacks act on.
   */
  public final SearchTransitionHelper helper;

  public ExpandAnimatorListener(SearchTransitionHelper helper, int mode) {
    this.mode = mode;
    this.helper = helper;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 0:
      // The root is set GONE before the HIDDEN state is published, so the view is already off
      // screen when HIDDEN is reported.
      case 1:
        helper.rootView.setVisibility(View.GONE);
        // Focus and keyboard are left untouched while the search view uses adjust-nothing soft
        // input mode.
        if (!helper.searchView.isAdjustNothingSoftInputMode()) {
          helper.searchView.clearFocusAndHideKeyboard();
        }
        helper.searchView.setTransitionState(SearchViewState.HIDDEN);
        return;
      default:
        if (!helper.searchView.isAdjustNothingSoftInputMode()) {
          helper.searchView.requestFocusAndShowKeyboard();
        }
        helper.searchView.setTransitionState(SearchViewState.SHOWN);
        return;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (mode) {
      case 0:
      case 1:
        helper.searchView.setTransitionState(SearchViewState.HIDING);
        return;
      // Only mode 2 touches the search bar: its load animation is stopped and its text view is set
      // fully opaque.
      case 2: {
        helper.rootView.setVisibility(View.VISIBLE);
        ExpandableSearchBar it = helper.searchBar;
        it.stopOnLoadAnimation();
        ExpandableSearchBar it1 = helper.searchBar;
        it1.getTextView().setAlpha(1.0F);
        helper.searchView.setTransitionState(SearchViewState.SHOWING);
        return;
      }
      default:
        helper.rootView.setVisibility(View.VISIBLE);
        helper.searchView.setTransitionState(SearchViewState.SHOWING);
        return;
    }
  }
}
