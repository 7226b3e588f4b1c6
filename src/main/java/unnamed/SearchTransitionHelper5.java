package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Content of the search view fades with the bar-to-view morph: hidden while it starts showing,
 * shown at its end (the reverse when hiding); the root's clip is dropped once it ends.
 */
public final class SearchTransitionHelper5 extends AnimatorListenerAdapter {
  public final SearchTransitionHelper helper;
  public final boolean show;

  public SearchTransitionHelper5(SearchTransitionHelper helper, boolean show) {
    this.helper = helper;
    this.show = show;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    this.helper.setContentAlpha(this.show ? 0.0F : 1.0F);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.helper.setContentAlpha(this.show ? 1.0F : 0.0F);
    this.helper.rootView.resetClipBoundsAndCornerRadius();
  }
}
