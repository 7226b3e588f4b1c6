/*
 * LinearLayout layout params that add a collapse mode, a collapse type and a scroll interpolator
 * for each child. Every constructor only forwards to the matching LinearLayout.LayoutParams
 * constructor. The three extra fields therefore start at 0 or null, including when copied from
 * other params, and must be set afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class CollapsingLayoutParams extends LinearLayout.LayoutParams {
    public int collapseMode;
    public AnimationCallback2 collapseType;
    public Interpolator scrollInterpolator;

    public CollapsingLayoutParams(int paramInt1, int paramInt2) {
        super(paramInt1, paramInt2);
    }

    public CollapsingLayoutParams(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public CollapsingLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
        super(paramLayoutParams);
    }

    public CollapsingLayoutParams(ViewGroup.MarginLayoutParams paramMarginLayoutParams) {
        super(paramMarginLayoutParams);
    }

    public CollapsingLayoutParams(LinearLayout.LayoutParams paramLayoutParams) {
        super(paramLayoutParams);
    }
}
