/*
 * Smooth scroller whose behavior is chosen by kind. Kind 0 takes distances and the scroll vector
 * from a CarouselLayoutManager target. Kind 1 uses an ItemSnapper target, with faster, capped
 * timing and snapper-computed distances. Any other kind, and any method a kind does not override,
 * falls back to LinearScroller.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearScroller {
    /**
     * Chooses the branch in every override; values other than 0 and 1 behave like the base
     * scroller.
     */
    public final int kind;
    /**
     * Cast to CarouselLayoutManager for kind 0 and to ItemSnapper for kind 1.
     */
    public final Object target;

    public CarouselSmoothScroller(Object obj, Context context, int i) {
        super(context);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Returns 0 when a̗ is null or aͬ() is false; the vertical variant uses the
                // opposite aͬ() test, so at most one axis gets a nonzero distance.
                if (carouselLayoutManager.a̗ == null || !carouselLayoutManager.aͬ()) {
                    return 0;
                }
                final int position = carouselLayoutManager.getPosition(view);
                final float offset = carouselLayoutManager.aͩ(position, carouselLayoutManager.aͧ(position));
                // Difference between a̒ and the offset for the view's adapter position, truncated
                // toward zero.
                return (int) (carouselLayoutManager.a̒ - offset);
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Mirrors the horizontal check with aͬ() inverted.
                if (carouselLayoutManager.a̗ == null || carouselLayoutManager.aͬ()) {
                    return 0;
                }
                final int position = carouselLayoutManager.getPosition(view);
                final float offset = carouselLayoutManager.aͩ(position, carouselLayoutManager.aͧ(position));
                return (int) (carouselLayoutManager.a̒ - offset);
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 1:
                // Milliseconds per pixel; at 400 dpi, 100 / 400 gives 0.25 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        switch (this.kind) {
            case 1:
                // Caps the scroll time at 100 ms, whatever the distance.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.kind) {
            case 0:
                // Takes the direction vector toward the target position from the layout manager's
                // ā.
                return ((CarouselLayoutManager) this.target).ā(targetPosition);
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        switch (this.kind) {
            case 1:
                final ItemSnapper snapHelper = (ItemSnapper) this.target;
                final int[] calculateDistance = snapHelper.calculateDistance(snapHelper.recyclerView.getLayoutManager(), view);
                final int dx = calculateDistance[0];
                final int dy = calculateDistance[1];
                // The larger axis distance sets the time; the capped result is divided by 0.3356
                // and rounded up, so 100 ms becomes ceil(297.97) = 298 ms, the largest possible
                // value.
                final int time = (int) Math.ceil(this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // A zero time leaves the action unchanged.
                if (time > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.time = time;
                    action.interpolator = decelerateInterpolator;
                    action.changed = true;
                }
                return;
            default:
                super.onTargetFound(view, action);
        }
    }
}
