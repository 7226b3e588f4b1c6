/*
 * Builds the animator sets that expand the search view out of the search bar and collapse it
 * again. Start offsets come from the search bar's position and size relative to the search view,
 * its toolbar container and the status bar height. createShowAnimator combines the scrim, root
 * bounds, content, toolbar, icon and text animators into one set. animateTo drives any such set to
 * a given play time with a separate ValueAnimator, cancelling the previous driver first. searchBar
 * is assigned from outside after construction and must be set before any builder or offset method
 * runs, since they all read its geometry.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.RectEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;
import com.pelvefen.music.widget.expandablesearchview.ClippableRoundedCornerLayout;
import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;
import com.pelvefen.music.widget.expandablesearchview.TouchObserverFrameLayout;

public final class SearchTransitionHelper {
  public final ExpandableSearchView searchView;

  public final ClippableRoundedCornerLayout rootView;

  public final ImageButton clearButton;

  public final TouchObserverFrameLayout contentContainer;

  public final View divider;

  public final Toolbar dummyToolbar;

  public final EditText editText;

  public final Toolbar toolbar;

  public final FrameLayout toolbarContainer;

  public final TextView searchPrefix;

  public final View scrim;

  /**
   * Not set by the constructor; the offset and builder methods dereference it.
   */
  public ExpandableSearchBar searchBar;

  public AnimatorSet currentAnimatorSet;

  /**
   * Driver started by animateTo, kept so the next animateTo call can cancel it before starting a
   * new one.
   */
  public ValueAnimator currentAnimator;

  public SearchTransitionHelper(ExpandableSearchView searchView) {
    this.searchView = searchView;

    // Child views are read once from the search view; later changes to those children are not
    // picked up.
    clearButton = searchView.getClearButton();
    contentContainer = searchView.getContentContainer();
    divider = searchView.getDivider();
    dummyToolbar = searchView.getDummyToolbar();
    editText = searchView.getEditText();
    rootView = searchView.getRootView_2();
    scrim = searchView.getScrim();
    searchPrefix = searchView.getSearchPrefix();
    toolbar = searchView.getToolbar();
    toolbarContainer = searchView.getToolbarContainer();
  }

  /**
   * Runs two values to 0 together: a horizontal start offset and the status bar offset. When
   * isToLeft is true, the horizontal start is the search bar's left edge minus the view's start
   * margin, for example left 16 and margin 4 give 12. Otherwise calculateEndX supplies it. Showing
   * takes 300 ms and hiding 250 ms, and hiding wraps the default curve in InvertedInterpolator.
   */
  public final AnimatorSet createViewAnimator(final boolean show, final boolean isToLeft,
      final View view) {
    int start;
    if (isToLeft) {
      int left = this.searchBar.getLeft();
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      // Layout params without margins count as a zero start margin.
      start = left - (lp instanceof ViewGroup.MarginLayoutParams
          ? ((ViewGroup.MarginLayoutParams) lp).getMarginStart() : 0);
    } else {
      start = this.calculateEndX(view);
    }
    ValueAnimator animator3 = ValueAnimator.ofFloat((float) start, 0.0F);
    animator3.addUpdateListener(new ChildViewUpdater(new AppHelpers(18), new View[]{view}));
    ValueAnimator animator4 = ValueAnimator.ofFloat((float) this.getStatusBarOffset(), 0.0F);
    animator4.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), new View[]{view}));
    AnimatorSet animatorSet6 = new AnimatorSet();
    animatorSet6.playTogether(animator3, animator4);
    animatorSet6.setDuration(show ? 300L : 250L);
    TimeInterpolator interpolator = AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR;
    animatorSet6.setInterpolator(!show ? new InvertedInterpolator(interpolator) : interpolator);
    return animatorSet6;
  }

  /**
   * Works only when the toolbar's first child is an ImageButton. With animatedNavigationIcon set,
   * a 0 to 1 animator for an ArrowDrawable or BackArrowDrawable is added to the caller's set, so
   * the set's duration and interpolator apply to it. Otherwise the drawable's progress jumps
   * straight to 1. A drawable of another type is left alone.
   */
  public final void playIconAnimation(AnimatorSet animatorSet) {
    View firstChild = this.toolbar.getChildAt(0);
    ImageView imageView = firstChild instanceof ImageButton ? (ImageButton) firstChild : null;
    if (imageView != null) {
      Drawable drawable7 = imageView.getDrawable();
      if (this.searchView.animatedNavigationIcon) {
        if (drawable7 instanceof ArrowDrawable) {
          ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
          animator.addUpdateListener(new AnimationUpdateListener(19, (ArrowDrawable) drawable7));
          animatorSet.playTogether(animator);
        }

        if (drawable7 instanceof BackArrowDrawable) {
          ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
          animator.addUpdateListener(new AnimationUpdateListener(18, (BackArrowDrawable) drawable7));
          animatorSet.playTogether(animator);
        }
      } else {
        if (drawable7 instanceof ArrowDrawable) {
          ((ArrowDrawable) drawable7).setProgress(1.0F);
        }

        if (drawable7 instanceof BackArrowDrawable) {
          ((BackArrowDrawable) drawable7).setProgress(1.0F);
        }
      }
    }

  }

  /**
   * Vertical distance between the search bar's centre and the toolbar container's centre, plus the
   * status bar height. Example: bar from 40 to 96 (centre 68), container from 0 to 64 (centre 32)
   * and status bar 24 give 24 + 36 = 60. Centres use integer division.
   */
  public final int getStatusBarOffset() {
    int from = this.searchBar.getTop();
    int fromCenterY = (this.searchBar.getBottom() + from) / 2;
    int toCenterY = (this.toolbarContainer.getBottom() + this.toolbarContainer.getTop()) / 2;
    return this.searchView.getStatusBarHeight() + (fromCenterY - toCenterY);
  }

  /**
   * Horizontal offset of the search bar's right edge from the search view's width, plus the view's
   * end margin. Example: bar right 1064, view width 1080 and end margin 8 give -16 + 8 = -8.
   */
  public final int calculateEndX(View view) {
    int right = this.searchBar.getRight() - this.searchView.getWidth();
    int endOffset = 0;
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      endOffset = ((ViewGroup.MarginLayoutParams) lp).getMarginEnd();
    }

    return right + endOffset;
  }

  /**
   * Runs a value from the root view's current height to 0 together with the icon animation.
   * Interpolator and duration are set after playIconAnimation adds its animators, so they cover
   * those too: 350 ms on the default curve when collapseToLeft is true, otherwise 300 ms with the
   * curve inverted.
   */
  public final AnimatorSet createCollapseAnimator(final boolean collapseToLeft) {
    AnimatorSet animatorSet1 = new AnimatorSet();
    ValueAnimator animator3 = ValueAnimator.ofFloat((float) this.rootView.getHeight(), 0.0F);
    animator3.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), new View[]{this.rootView}));
    animatorSet1.playTogether(animator3);
    this.playIconAnimation(animatorSet1);
    TimeInterpolator interpolator = AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR;
    animatorSet1.setInterpolator(!collapseToLeft ? new InvertedInterpolator(interpolator) : interpolator);
    animatorSet1.setDuration(collapseToLeft ? 350L : 300L);
    return animatorSet1;
  }

  /**
   * Applies one alpha to the clear button, divider and content container. When animatedMenuItems
   * is set, it also applies to the first ActionMenuView found among the toolbar's children, if
   * there is one.
   */
  public final void setContentAlpha(float alpha) {
    this.clearButton.setAlpha(alpha);
    this.divider.setAlpha(alpha);
    this.contentContainer.setAlpha(alpha);
    if (this.searchView.animatedMenuItems) {
      View child = null;
      for (int index = 0; index < this.toolbar.getChildCount(); index++) {
        View current = this.toolbar.getChildAt(index);
        // A null child inside the counted range ends the search with IndexOutOfBoundsException.
        if (current == null) {
          throw new IndexOutOfBoundsException();
        }
        if (current instanceof ActionMenuView) {
          child = current;
          break;
        }
      }

      ActionMenuView actionMenu = child instanceof ActionMenuView ? (ActionMenuView) child : null;
      if (actionMenu != null) {
        actionMenu.setAlpha(alpha);
      }
    }

  }

  /**
   * showFromLeft acts as the show flag throughout: true gives the longer show timings, and false
   * gives shorter ones with inverted interpolators. Scrim, clear button and content animators keep
   * their own durations and delays, because the outer set gets no duration of its own.
   */
  public final AnimatorSet createShowAnimator(final boolean showFromLeft) {
    AnimatorSet rootAnimator = new AnimatorSet();
    TimeInterpolator interpolator;
    if (showFromLeft) {
      interpolator = AnimationUtils2.LINEAR_INTERPOLATOR;
    } else {
      interpolator = AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR;
    }

    // Scrim fade
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(showFromLeft ? 300L : 250L);
    animator.setInterpolator(!showFromLeft ? new InvertedInterpolator(interpolator) : interpolator);
    animator.addUpdateListener(new ChildViewUpdater(new SharingStartedStrategy(5), new View[]{this.scrim}));

    // Bounds of the root view, from the search bar to the whole search view
    this.searchView.getStatusBarHeight();
    // Target bounds cover the whole search view; the start bounds below are the search bar's
    // rectangle in the root view's coordinates.
    Rect finalBounds = new Rect(0, 0, this.searchView.getWidth(), this.searchView.getHeight());
    int[] searchBarTopLeft = new int[2];
    this.searchBar.getLocationOnScreen(searchBarTopLeft);
    int searchBarLeft = searchBarTopLeft[0];
    int searchBarTop = searchBarTopLeft[1];
    int[] rootTopLeft = new int[2];
    this.rootView.getLocationOnScreen(rootTopLeft);
    // Screen positions are subtracted so both rectangles share the root view's origin. Example:
    // bar at (32, 120), root at (0, 48), bar 1016 by 56 give Rect(32, 72, 1048, 128).
    int fromLeft = searchBarLeft - rootTopLeft[0];
    int fromTop = searchBarTop - rootTopLeft[1];
    int fromRight = this.searchBar.getWidth() + fromLeft;
    int fromBottom = this.searchBar.getHeight() + fromTop;
    Rect initialBounds = new Rect(fromLeft, fromTop, fromRight, fromBottom);
    Object[] bounds = new Object[]{initialBounds, finalBounds};
    Rect collapseBounds = new Rect(initialBounds);
    float radius = this.searchView.getResources().getDimension(R.dimen.yf);
    // RectEvaluator writes each interpolated rectangle into collapseBounds, so the listener reads
    // the current bounds from that one shared Rect.
    ValueAnimator rectAnimator = ValueAnimator.ofObject(new RectEvaluator(collapseBounds), bounds);
    rectAnimator.addUpdateListener(new SearchTransitionHelper4(this, collapseBounds, radius));
    rectAnimator.setDuration(!showFromLeft ? 250L : 300L);
    TimeInterpolator boundsInter = AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR;
    rectAnimator.setInterpolator(!showFromLeft ? new InvertedInterpolator(boundsInter) : boundsInter);

    // Clear button fade
    ValueAnimator clearButtonAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    // When showing, this 50 ms fade starts 250 ms in, near the end of the 300 ms expansion. When
    // hiding, it lasts 42 ms and starts at once.
    clearButtonAnimator.setDuration(showFromLeft ? 50L : 42L);
    clearButtonAnimator.setStartDelay(showFromLeft ? 250L : 0L);
    TimeInterpolator clearBtnInter = AnimationUtils2.LINEAR_INTERPOLATOR;
    clearButtonAnimator.setInterpolator(!showFromLeft ? new InvertedInterpolator(clearBtnInter) : clearBtnInter);
    clearButtonAnimator.addUpdateListener(new ChildViewUpdater(new SharingStartedStrategy(5), new View[]{this.clearButton}));

    // Content fade, float down and scale
    AnimatorSet floatDownAnimator = new AnimatorSet();
    ValueAnimator contentAlphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    // Content alpha covers the divider and content container: 150 ms after 75 ms when showing, 83
    // ms with no delay when hiding.
    contentAlphaAnimator.setDuration(showFromLeft ? 150L : 83L);
    contentAlphaAnimator.setStartDelay(showFromLeft ? 75L : 0L);
    contentAlphaAnimator.setInterpolator(!showFromLeft ? new InvertedInterpolator(clearBtnInter) : clearBtnInter);
    contentAlphaAnimator.addUpdateListener(new ChildViewUpdater(new SharingStartedStrategy(5), new View[]{this.divider, this.contentContainer}));
    // Starts at 2.5% of the content container height, so a height of 800 gives 20, and runs to 0
    // for the divider.
    ValueAnimator boundInter = ValueAnimator.ofFloat(this.contentContainer.getHeight() * 0.05F / 2.0F, 0.0F);
    boundInter.setDuration(showFromLeft ? 300L : 250L);
    boundInter.setInterpolator(!showFromLeft ? new InvertedInterpolator(boundsInter) : boundsInter);
    boundInter.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), new View[]{this.divider}));
    // Runs from 0.95 to 1.0 for the content container over the same time as the bounds.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.95F, 1.0F);
    scaleAnimator.setDuration(showFromLeft ? 300L : 250L);
    scaleAnimator.setInterpolator(!showFromLeft ? new InvertedInterpolator(boundsInter) : boundsInter);
    scaleAnimator.addUpdateListener(new ChildViewUpdater(new AppHelpers(17), new View[]{this.contentContainer}));
    floatDownAnimator.playTogether(contentAlphaAnimator, boundInter, scaleAnimator);

    // Navigation button and menu of the toolbar
    AnimatorSet animatorSet5 = new AnimatorSet();
    // Same offsets as createViewAnimator with isToLeft true, applied to the navigation button only
    // when the toolbar's first child is an ImageButton.
    View firstChild = this.toolbar.getChildAt(0);
    View view = firstChild instanceof ImageButton ? firstChild : null;
    if (view != null) {
      int left = this.searchBar.getLeft();
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      float fromX = left - (lp instanceof ViewGroup.MarginLayoutParams
          ? ((ViewGroup.MarginLayoutParams) lp).getMarginStart() : 0);
      ValueAnimator var31 = ValueAnimator.ofFloat(fromX, 0.0F);
      var31.addUpdateListener(new ChildViewUpdater(new AppHelpers(18), new View[]{view}));
      ValueAnimator var33 = ValueAnimator.ofFloat((float) this.getStatusBarOffset(), 0.0F);
      var33.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), new View[]{view}));
      animatorSet5.playTogether(var31, var33);
    }

    // Icon animators join animatorSet5, so the 300 or 250 ms duration set on it below also governs
    // them.
    this.playIconAnimation(animatorSet5);
    View menuChild = null;
    for (int index = 0; index < this.toolbar.getChildCount(); index++) {
      View child = this.toolbar.getChildAt(index);
      if (child == null) {
        throw new IndexOutOfBoundsException();
      }
      if (child instanceof ActionMenuView) {
        menuChild = child;
        break;
      }
    }

    // With no ActionMenuView in the toolbar, the menu gets no offset animation; otherwise it moves
    // in from the calculateEndX offset and the status bar offset.
    if (menuChild instanceof ActionMenuView) {
      View found = null;
      for (int index = 0; index < this.toolbar.getChildCount(); index++) {
        View child = this.toolbar.getChildAt(index);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        if (child instanceof ActionMenuView) {
          found = child;
          break;
        }
      }

      ActionMenuView actionMenu = found instanceof ActionMenuView ? (ActionMenuView) found : null;
      ValueAnimator var35 = ValueAnimator.ofFloat((float) this.calculateEndX(actionMenu), 0.0F);
      var35.addUpdateListener(new ChildViewUpdater(new AppHelpers(18), new View[]{actionMenu}));
      ValueAnimator var47 = ValueAnimator.ofFloat((float) this.getStatusBarOffset(), 0.0F);
      var47.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), new View[]{actionMenu}));
      animatorSet5.playTogether(var35, var47);
    }

    animatorSet5.setDuration(showFromLeft ? 300L : 250L);
    TimeInterpolator iconInterpolator = AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR;
    animatorSet5.setInterpolator(!showFromLeft ? new InvertedInterpolator(iconInterpolator) : iconInterpolator);

    // Dummy toolbar and menu alpha cross-fade
    AnimatorSet toolbarAnimatorSet = this.createViewAnimator(showFromLeft, false, this.dummyToolbar);
    ValueAnimator toolbarAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    toolbarAnimator.setDuration(showFromLeft ? 300L : 250L);
    toolbarAnimator.setInterpolator(!showFromLeft ? new InvertedInterpolator(iconInterpolator) : iconInterpolator);
    // Cross-fade between the dummy toolbar's menu and the real toolbar's menu, added only with
    // animatedMenuItems; either menu may be null if its toolbar has none.
    if (this.searchView.animatedMenuItems) {
      View dummyChild = null;
      for (int index = 0; index < this.dummyToolbar.getChildCount(); index++) {
        View child = this.dummyToolbar.getChildAt(index);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        if (child instanceof ActionMenuView) {
          dummyChild = child;
          break;
        }
      }

      ActionMenuView dummyMenu = dummyChild instanceof ActionMenuView ? (ActionMenuView) dummyChild : null;
      View toolbarChild = null;
      for (int index = 0; index < this.toolbar.getChildCount(); index++) {
        View child = this.toolbar.getChildAt(index);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        if (child instanceof ActionMenuView) {
          toolbarChild = child;
          break;
        }
      }

      ActionMenuView toolbarMenu = toolbarChild instanceof ActionMenuView ? (ActionMenuView) toolbarChild : null;
      toolbarAnimator.addUpdateListener(new AlphaAnimatorUpdateListener(dummyMenu, toolbarMenu));
    }

    AnimatorSet editTextAnimator = this.createViewAnimator(showFromLeft, true, this.editText);
    AnimatorSet hintAnimator = this.createViewAnimator(showFromLeft, true, this.searchPrefix);
    // All parts start together; the listener receives showFromLeft so it can act on the direction
    // of the transition.
    rootAnimator.playTogether(animator, rectAnimator, clearButtonAnimator, floatDownAnimator, animatorSet5,
        toolbarAnimatorSet, toolbarAnimator, editTextAnimator, hintAnimator);
    rootAnimator.addListener(new SearchTransitionHelper5(this, showFromLeft));
    return rootAnimator;
  }

  /**
   * Moves animatorSet from its current play time to toPlayTime over time proportional to the
   * distance. The factor is the distance divided by the set's total duration, and 200 ms scaled by
   * it gives the driver's length, never under 50 ms. Example: total 300, from 0 to 300 gives 200
   * ms; from 270 to 300 gives 20, raised to 50. completeAction goes to CallbackAnimatorListener
   * with mode 2.
   */
  public final void animateTo(AnimatorSet animatorSet, long toPlayTime, Action completeAction) {
    ValueAnimator valueAnimator = this.currentAnimator;
    if (valueAnimator != null) {
      valueAnimator.cancel();
    }

    float currentPlayTime = (float) animatorSet.getCurrentPlayTime();
    float totalPlayTime = (float) animatorSet.getTotalDuration();
    // Clamping to 1 prevents division by zero when the set's total duration is 0 or negative.
    totalPlayTime = totalPlayTime < 1.0F ? 1.0F : totalPlayTime;
    float target = (float) toPlayTime;
    float durationScale = Math.abs(target - currentPlayTime) / totalPlayTime;
    ValueAnimator animator = ValueAnimator.ofFloat(currentPlayTime, target);
    long duration = (long) (200 * durationScale);
    animator.setDuration(duration < 50L ? 50L : duration);
    animator.setInterpolator(AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR);
    animator.addUpdateListener(new AnimationUpdateListener(20, animatorSet));
    animator.addListener(new CallbackAnimatorListener(this, 2, completeAction));
    animator.start();
    // Stored after start so a following call cancels this driver rather than running two against
    // the same set.
    this.currentAnimator = animator;
  }
}
