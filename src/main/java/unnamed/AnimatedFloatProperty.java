/*
 * Lets an ObjectAnimator read and write a RoundedPlayPauseDrawable's progress. Both get and set
 * cast the target, so only such drawables can be animated.
 */
package unnamed;

import android.util.Property;

/**
 * A float property that an ObjectAnimator drives: kind 3 is RoundedPlayPauseDrawable's progress.
 */
public final class AnimatedFloatProperty extends Property {
    public final int kind;

    public AnimatedFloatProperty(int kind, Class cls, String name) {
        super(cls, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        return ((RoundedPlayPauseDrawable) obj).progress;
    }

    @Override
    public final void set(Object obj, Object newValue) {
        RoundedPlayPauseDrawable drawable = (RoundedPlayPauseDrawable) obj;
        // Any boxed number is accepted, and invalidateSelf makes the drawable redraw at the new
        // progress.
        drawable.progress = ((Number) newValue).floatValue();
        drawable.invalidateSelf();
    }
}
