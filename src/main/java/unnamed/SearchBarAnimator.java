/*
 * Builds and runs four animators together to morph between an ExpandableSearchBar and a Toolbar.
 * One animates a bounds Rect from the search bar's bounds to the toolbar's. One drives a 0-to-1
 * value over the toolbar's children. One drives a horizontal offset over registered target views,
 * and one a vertical offset over the toolbar's children. Duration, the update listener, target
 * views and listeners are read only when the set is built, so configure them before
 * createAnimatorSet or start. postAnimation posts a LayoutRunnable to the toolbar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.RectEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

import java.util.ArrayList;

public final class SearchBarAnimator {
   /**
    * Optional extra listener; it is attached to the bounds animator only, and only if it is
    * non-null when the set is built.
    */
   @Nullable
   public ValueAnimator.AnimatorUpdateListener updateListener;
   /**
    * Applied to all four animators; it stays 0 until setDuration is called.
    */
   public long duration;
   @NonNull
   public final View searchBar;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Views that receive the horizontal offset values; addTargetViews only appends, and nothing
    * here removes entries.
    */
   @NonNull
   public final ArrayList targetViews;
   /**
    * Attached by start after its own hide-toolbar listener, in the order they were added.
    */
   @NonNull
   public final ArrayList listeners;

   public SearchBarAnimator(ExpandableSearchBar searchBar, Toolbar toolbar) {
      super();
      this.searchBar = searchBar;
      this.toolbar = toolbar;
      this.targetViews = new ArrayList();
      this.listeners = new ArrayList();
   }

   public final void addTargetViews(@NonNull ArrayList viewList) {
      targetViews.addAll(viewList);
   }

   public final void addListener(@NonNull AnimatorListenerAdapter listener) {
      listeners.add(listener);
   }

   @NonNull
   public final AnimatorSet createAnimatorSet(boolean reverse) {
      AnimatorSet animatorSet = new AnimatorSet();
      Object[] bounds = new Object[2];
      // Both bounds are read once, here, so layout changes during the animation are not followed.
      Rect searchBarBounds = DensityUtils.getBounds(searchBar);
      bounds[0] = searchBarBounds;
      bounds[1] = DensityUtils.getBounds(toolbar);
      // RectEvaluator writes every animated value into this same Rect.
      Rect currentBounds = new Rect(searchBarBounds);
      ValueAnimator rectAnimator = ValueAnimator.ofObject(new RectEvaluator(currentBounds), bounds);
      // The update handler and SearchBarListener get the same Rect that the evaluator writes into,
      // so they see the current animated bounds.
      rectAnimator.addUpdateListener(new AnimationUpdateHandler(this, 0, currentBounds));
      rectAnimator.addListener(new SearchBarListener(this, currentBounds));

      if (updateListener != null) {
         rectAnimator.addUpdateListener(updateListener);
      }

      rectAnimator.setDuration(duration);
      TimeInterpolator interpolator = reverse
            ? Interpolators.primaryInterpolator
            : new InvertedInterpolator(Interpolators.primaryInterpolator);
      rectAnimator.setInterpolator(interpolator);

      ArrayList toolbarViews = DensityUtils.getChildViews(toolbar);
      ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      alphaAnimator.addUpdateListener(new ChildViewUpdater(new SharingStartedStrategy(5), toolbarViews));
      alphaAnimator.setDuration(duration);
      TimeInterpolator irregularInterpolator = reverse
            ? Interpolators.secondaryInterpolator
            : new InvertedInterpolator(Interpolators.secondaryInterpolator);
      alphaAnimator.setInterpolator(irregularInterpolator);

      // Example: search bar left 16 and right 300, toolbar left 0 and right 320, give offsetX -16
      // and translationStart 300 - 320 - 16 = -36.
      int offsetX = toolbar.getLeft() - searchBar.getLeft();
      float translationStart = searchBar.getRight() - toolbar.getRight() + offsetX;
      ValueAnimator translationAnimator = ValueAnimator.ofFloat(translationStart, 0.0F);
      translationAnimator.addUpdateListener(new ChildViewUpdater(new AppHelpers(18), targetViews));
      translationAnimator.setDuration(duration);
      TimeInterpolator fastInterpolator = reverse
            ? AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR
            : new InvertedInterpolator(AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR);
      translationAnimator.setInterpolator(fastInterpolator);

      // Integer halves round toward zero; e.g. toolbar 56 and search bar 48 start the offset at 24
      // - 28 = -4.
      int halfToolbarHeight = toolbar.getHeight() / 2;
      int halfSearchBarHeight = searchBar.getHeight() / 2;
      ValueAnimator offsetAnimator = ValueAnimator.ofFloat(halfSearchBarHeight - halfToolbarHeight, 0.0F);

      // A second child list is fetched from the toolbar, separate from toolbarViews, for the
      // vertical offset.
      ArrayList previewViews = DensityUtils.getChildViews(toolbar);

      offsetAnimator.addUpdateListener(new ChildViewUpdater(new AppHelpers(19), previewViews));
      offsetAnimator.setDuration(duration);
      TimeInterpolator reverseFastInterpolator = reverse
            ? AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR
            : new InvertedInterpolator(AnimationUtils2.DEFAULT_CURVE_INTERPOLATOR);
      offsetAnimator.setInterpolator(reverseFastInterpolator);

      // All four animators share one duration and start at the same time.
      animatorSet.playTogether(rectAnimator, alphaAnimator, translationAnimator, offsetAnimator);
      return animatorSet;
   }

   /**
    * Morphs the toolbar back into the search bar with every added listener; the toolbar is gone at
    * the end.
    */
   public final void start() {
      // Passing false selects the inverted interpolators.
      AnimatorSet animatorSet = createAnimatorSet(false);
      animatorSet.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            // Hiding on end removes the toolbar from layout once the morph finishes.
            toolbar.setVisibility(View.GONE);
         }
      });
      // Only addListener fills this list, so every entry is an AnimatorListenerAdapter and the
      // cast holds.
      for (Object listener : listeners) {
         animatorSet.addListener((AnimatorListenerAdapter) listener);
      }
      animatorSet.start();
   }

   public final void setUpdateListener(@Nullable ValueAnimator.AnimatorUpdateListener listener) {
      updateListener = listener;
   }

   public final void setDuration(long durationMs) {
      duration = durationMs;
   }

   public final void postAnimation() {
      // View.post queues the runnable on the toolbar's UI-thread message queue instead of running
      // it now.
      toolbar.post(new LayoutRunnable(this, 0));
   }
}
