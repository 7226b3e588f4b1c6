/*
 * Ease-out cubic timing curve, 1 - (1 - t)^3, which starts fast and settles gently; for example t
 * = 0.5 gives 1 - 0.125 = 0.875.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.pelvefen.music.widget.stats.CountUpTextView;

public final class EaseOutCubicInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float t) {
        EaseOutCubicInterpolator interpolator = CountUpTextView.interpolator;
        float inv = 1 - t;
        return 1 - (inv * inv * inv);
    }
}
