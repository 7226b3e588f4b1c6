/*
 * Quintic easing: mode 0 returns f^5 (ease-in), any other mode (f-1)^5+1 (ease-out); at f = 0.5
 * these give 0.03125 and 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {
    public final int mode;

    public QuinticInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.mode) {
            case 0: {
                return f * f * f * f * f;
            }
        }
        --f;
        return f * f * f * f * f + 1.0f;
    }
}
