package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies each animated value to its target, by kind: 11 sets a SelectionRing's stroke width (the
 * value is the width in pixels). Kind 1 belongs to the FastScroller copy, which stays out of the
 * build (README).
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public IndexedUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 11: {
                SelectionRing ring = (SelectionRing) this.target;
                int width = (Integer) animation.getAnimatedValue();
                ring.strokeWidth = width;
                ring.background.setStroke(width, ring.strokeColor);
                return;
            }
            default:
                throw new IllegalStateException("No update listener of kind " + this.kind);
        }
    }
}
