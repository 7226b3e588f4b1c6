package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * RecyclerView's smooth scroller to a position; speedPerPixel is where subclasses set the speed.
 */
public class LinearScroller extends LinearSmoothScroller {

    public LinearScroller(Context context) {
        super(context);
    }

    /** Milliseconds to scroll one pixel. */
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speedPerPixel(displayMetrics);
    }
}
