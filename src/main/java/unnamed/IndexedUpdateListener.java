package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies each animated value to its target, by kind: 1 fades a FastScroller's vertical thumb and
 * track (the value is the opacity from 0 to 1), 11 sets a SelectionRing's stroke width (the value
 * is the width in pixels).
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
            case 1: {
                FastScroller scroller = (FastScroller) this.target;
                int alpha = (int) ((Float) animation.getAnimatedValue() * 255.0f);
                scroller.verticalThumbDrawable.setAlpha(alpha);
                scroller.verticalTrackDrawable.setAlpha(alpha);
                scroller.recyclerView.invalidate();
                return;
            }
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
