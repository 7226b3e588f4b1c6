/*
 * Drawable callback that sends a child drawable's invalidate, schedule and unschedule requests to
 * the owning CallbackDrawable's invalidateSelf, scheduleSelf and unscheduleSelf, so they pass on
 * to whatever callback the owner has. The drawable argument is ignored in each method.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final CallbackDrawable owner;

    public DrawableCallbackDelegate(CallbackDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.owner.scheduleSelf(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
