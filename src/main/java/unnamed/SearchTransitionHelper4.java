package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * Each frame of the bar-to-view morph clips the root view to the bounds the rect evaluator wrote,
 * with the bar's corner radius shrinking to 0 as the animation runs.
 */
public final class SearchTransitionHelper4 implements ValueAnimator.AnimatorUpdateListener {
  public final SearchTransitionHelper helper;
  public final Rect bounds;
  public final float radius;

  public SearchTransitionHelper4(SearchTransitionHelper helper, Rect bounds, float radius) {
    this.helper = helper;
    this.bounds = bounds;
    this.radius = radius;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    this.helper.rootView.updateClipBoundsAndCornerRadius(this.bounds, this.radius * (1.0F - animator.getAnimatedFraction()));
  }
}
