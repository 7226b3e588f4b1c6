package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params that also carry a view type and a span index.
 */
public final class SpanLayoutParams extends ItemLayoutParams {

    public int viewType;

    public int spanIndex;

    /**
     * Creates a new set of layout parameters from the supplied attributes set and context.
     *
     * @param c     the application environment
     * @param attrs the set of attributes from which to extract the layout
     *              parameters' values
     */
    @SuppressWarnings("WeakerAccess")
    public SpanLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    @SuppressWarnings("WeakerAccess")
    public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * Only this constructor sets viewType to -1. The other constructors leave both fields at the
     * field default of 0.
     */
    public SpanLayoutParams(int width, int height) {
        super(width, height);
        viewType = -1;
        spanIndex = 0;
    }
}
