/*
 * A LinearScroller whose speed per pixel is 100 divided by the screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScrollSpeedScroller extends LinearScroller {

    public ScrollSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public final float speedPerPixel(final DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
