package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * What one animation frame does to one view (fade, scale, move), for each of the views that a
 * ChildViewUpdater drives together.
 */
public interface AnimatorUpdateHandler {
    void onAnimationUpdate(ValueAnimator animator, View view);
}
