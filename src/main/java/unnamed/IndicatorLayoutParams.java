/*
 * Layout params that behave exactly as LinearLayout.LayoutParams, since the four constructors only
 * pass their arguments to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class IndicatorLayoutParams
        extends LinearLayout.LayoutParams {
    public IndicatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLayoutParams(int width, int height) {
        super(width, height);
    }

    public IndicatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public IndicatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
