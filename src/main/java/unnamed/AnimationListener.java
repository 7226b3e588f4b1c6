/*
 * Base listener whose start hook does nothing by default, while every subclass must handle the end
 * event.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimationListener {
    public void onAnimationStart(Drawable drawable) {

    }

    public abstract void onAnimationEnd(Drawable drawable);

    public AnimationCallbackForwarder callback;
}
