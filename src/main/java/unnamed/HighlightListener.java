package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Paints each animated colour onto a row's background, for the flash of a home row (kind 0) or
 * section (kind 1) that can't be removed; both kinds paint the same way.
 */
public final class HighlightListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public HighlightListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
