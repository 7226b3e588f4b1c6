/*
 * Adapts an AnimationListener to the platform Animatable2 callback type by passing start and end
 * events straight to it, so the listener can be registered on an Animatable2 drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackForwarder extends Animatable2.AnimationCallback {
    public final AnimationListener delegate;

    public AnimationCallbackForwarder(AnimationListener callback) {
        this.delegate = callback;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.delegate.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.delegate.onAnimationEnd(drawable);
    }
}
