package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Arrays;
import java.util.Collection;

/**
 * Applies each frame of one animation to several views through one handler, e.g. the alpha of
 * every child of a toolbar.
 */
public final class ChildViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorUpdateHandler handler;
    public final Collection<View> views;

    public ChildViewUpdater(AnimatorUpdateHandler handler, View[] views) {
        this(handler, Arrays.asList(views));
    }

    public ChildViewUpdater(AnimatorUpdateHandler handler, Collection<View> views) {
        this.handler = handler;
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        for (View view : this.views) {
            this.handler.onAnimationUpdate(animator, view);
        }
    }
}
