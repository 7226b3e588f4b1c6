package unnamed;

import android.util.Property;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Material's circular indeterminate animator's animationFraction property (kind 8 of
 * PropertyDispatcher, moved out unchanged): a library copy over CircularIndeterminateAnimator, left
 * out of the build with it.
 */
public final class IndicatorFractionProperty extends Property {

    public IndicatorFractionProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        CircularIndeterminateAnimator animator = (CircularIndeterminateAnimator) obj;
        return animator.lastFraction;
    }

    @Override
    public final void set(Object obj, Object newValue) {
        CircularIndeterminateAnimator fraction = (CircularIndeterminateAnimator) obj;
        fraction.lastFraction = (Float) newValue;
        // Progress is mapped onto an 1800 ms cycle.
        int elapsed = (int) (1800.0f * fraction.lastFraction);
        Interpolator[] interpolators = fraction.interpolators;
        ArrayList segments = (ArrayList) fraction.segments;
        int count = segments.size();
        for (int index = 0; index < count; index++) {
            SegmentState segmentState = (SegmentState) segments.get(index);
            // Segment index uses entries 2*index for the start and 2*index+1 for the end,
            // so both tables and interpolators need at least 2*count entries.
            float startFraction = iu5b8.á(elapsed, CircularIndeterminateAnimator.SECONDARY_OFFSETS[2 * index], CircularIndeterminateAnimator.PRIMARY_OFFSETS[2 * index]);
            // Clamped so an overshooting interpolator cannot push an angle outside 0 to 1.
            segmentState.startAngle = Utils.clamp(interpolators[2 * index].getInterpolation(startFraction), 0.0f, 1.0f);
            float endFraction = iu5b8.á(elapsed, CircularIndeterminateAnimator.SECONDARY_OFFSETS[(index * 2) + 1], CircularIndeterminateAnimator.PRIMARY_OFFSETS[(index * 2) + 1]);
            segmentState.endAngle = Utils.clamp(interpolators[(2 * index) + 1].getInterpolation(endFraction), 0.0f, 1.0f);
        }
        // Recolours all segments once per change, then clears the flag so later frames
        // skip it.
        if (fraction.segmentChanged) {
            for (Object item : segments) {
                ((SegmentState) item).color = fraction.palette.colors[fraction.segmentIndex];
            }
            fraction.segmentChanged = false;
        }
        fraction.drawable.invalidateSelf();
    }
}
