/*
 * Holds the animation state of one bitmap drawable: fixed original bounds, a working copy of them,
 * alpha, scale, timing, interpolator, layer and flags.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class DragAnimationState {
    public final BitmapDrawable drawable;
    public final Rect originalBounds;
    public final Rect bounds;
    public BindingHolder holder;
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public long startTime;
    public long duration;
    public Interpolator interpolator;
    public int layer;
    public boolean visible;
    public boolean finished;

    public DragAnimationState(BitmapDrawable drawable, Rect originalBounds) {
        this.drawable = drawable;
        this.originalBounds = originalBounds;
        // bounds is a copy, so moving it leaves originalBounds unchanged.
        this.bounds = new Rect(originalBounds);
        if (drawable != null) {
            // The field initializers have already run, so alpha is 1.0 here and the drawable gets
            // 255, which is fully opaque.
            drawable.setAlpha((int) (alpha * 255));
            drawable.setBounds(bounds);
        }
    }
}
