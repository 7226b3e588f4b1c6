/*
 * Animates fields of several target types through one android.util.Property subclass, choosing the
 * behaviour by the kind fixed at construction. Kinds 0 to 4 take a PointF and move a corner, or
 * the whole bounds, of a ViewBounds or View. Kinds 5 to 9 take a Float: get reads the stored value
 * back, and set stores it and, for the ring, indeterminate and counter kinds, recomputes segment
 * angles or colours from it before invalidating the owning drawable. An unknown kind makes get
 * throw IllegalArgumentException, while set ignores it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Kinds 0 to 9 of PropertyDispatcher, moved out unchanged: the transition library's ChangeBounds
 * corner properties (0 to 4) and Material's progress-indicator animator properties (5 to 9), which
 * call those libraries' hidden internals. Only the copied CircularIndeterminateAnimator creates one.
 */
public final class LibraryProperty extends Property {
    /**
     * Selects the branch in get and set and is fixed for the life of the property, so each
     * instance animates one field of one target type.
     */
    public final int kind;

    /**
     * The int is the kind; the class and name go to Property as its value type and name.
     */
    public LibraryProperty(
        int i,
        Class cls,
        String str
    ) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0: {
                ViewBounds viewBounds = (ViewBounds) obj;
                return null;
            }
            case 1: {
                ViewBounds viewBounds = (ViewBounds) obj;
                return null;
            }
            case 2: {
                View view = (View) obj;
                return null;
            }
            case 3: {
                View view = (View) obj;
                return null;
            }
            case 4: {
                View view = (View) obj;
                return null;
            }
            case 5: {
                RingState ringState = (RingState) obj;
                return ringState.progress;
            }
            case 6: {
                RingState ringState = (RingState) obj;
                return ringState.blend;
            }
            case 7: {
                AnimatorHolder holder = (AnimatorHolder) obj;
                return holder.getAlphaValue();
            }
            case 8: {
                CircularIndeterminateAnimator animator = (CircularIndeterminateAnimator) obj;
                return animator.lastFraction;
            }
            case 9: {
                ItemCounter counter = (ItemCounter) obj;
                return counter.value;
            }
        }
        // Reached only for a kind outside 0 to 9.
        throw new IllegalArgumentException();
    }

    @Override
    public final void set(Object obj, Object newValue) {
        // There is no default branch, so a kind outside 0 to 9 makes set do nothing.
        switch (this.kind) {
            case 0: {
                ViewBounds bounds = (ViewBounds) obj;
                PointF topLeft = (PointF) newValue;
                bounds.setTopLeft(topLeft);
                break;
            }
            case 1: {
                ViewBounds bounds = (ViewBounds) obj;
                PointF bottomRight = (PointF) newValue;
                bounds.setBottomRight(bottomRight);
                break;
            }
            case 2: {
                View view = (View) obj;
                PointF position = (PointF) newValue;
                // Keeps the current left and top, so only the bottom-right corner moves to the
                // rounded point.
                int left = view.getLeft();
                int top = view.getTop();
        
                // Math.round on a float already yields an int; for example, a point of (10.5,
                // 20.4) gives 11 and 20.
                int i = (int) Math.round(position.x);
                int i2 = (int) Math.round(position.y);

                pu2def.â(view, left, top, i, i2);
                break;
            }
            case 3: {
                View view = (View) obj;
                PointF position = (PointF) newValue;
        
                int i = (int) Math.round(position.x);
                int i2 = (int) Math.round(position.y);
                // Keeps the current right and bottom, so only the top-left corner moves.
                int right = view.getRight();
                int bottom = view.getBottom();
                
                pu2def.â(view, i, i2, right, bottom);
                break;
            }
            case 4: {
                View view = (View) obj;
                PointF leftTop = (PointF) newValue;
                
                int leftVal = (int) Math.round(leftTop.x);
                int topVal = (int) Math.round(leftTop.y);
                // Adds the current width and height to the new top-left, so the view is moved
                // without being resized; for example, a 100 by 40 view moved to (10, 20) gets
                // right 110 and bottom 60.
                int rightVal = leftVal + view.getWidth();
                int bottomVal = topVal + view.getHeight();
                
                pu2def.â(view, leftVal, topVal, rightVal, bottomVal);
                break;
            }
            case 5: {
                RingState ringState = (RingState) obj;
                // The value is stored before anything else, so get for kind 5 returns what was set
                // even though the segment fields are derived from it.
                ringState.progress = (Float) newValue;
                float progress = ringState.progress;
                // Scales the progress by 5400 into the whole-number elapsed count used by the
                // phase lookups below; for example, 0.5 gives 2700.
                int elapsed = (int) (progress * 5400.0f);
                LookupInterpolator lookupInterpolator = ringState.interpolator;
                ArrayList segments = (ArrayList) ringState.segments;
                SegmentState firstSegment = (SegmentState) segments.get(0);
                // Only the first segment is updated, starting from a base rotation that grows with
                // progress: at 0.5 the end is 760 and the start is 20 less, at 740.
                firstSegment.startAngle = (progress * 1520.0f) - 20.0f;
                firstSegment.endAngle = progress * 1520.0f;
                // Each of the four phases adds up to 250 to the end and the start, through the
                // interpolator applied to a fraction built from elapsed, that phase's offset and
                // 667.
                for (int i = 0; i < 4; i++) {
                    float headFraction = iu5b8.á(elapsed, RingState.START_OFFSETS[i], 667);
                    firstSegment.endAngle = firstSegment.endAngle + (lookupInterpolator.getInterpolation(headFraction) * 250.0f);
                    float tailFraction = iu5b8.á(elapsed, RingState.END_OFFSETS[i], 667);
                    firstSegment.startAngle = firstSegment.startAngle + (250.0f * lookupInterpolator.getInterpolation(tailFraction));
                }
                float start = firstSegment.startAngle;
                float end = firstSegment.endAngle;
                // Angles become fractions of a turn, and blend pulls the start toward the end:
                // blend 0 keeps it, and blend 1 gives a zero-length segment. For example, start
                // 740, end 760 and blend 0.5 give a start of 750/360.
                firstSegment.startAngle = (((end - start) * ringState.blend) + start) / 360.0f;
                firstSegment.endAngle = end / 360.0f;
                // Takes the first phase whose colour fraction lies strictly between 0 and 1 and
                // blends from one palette colour to the next; if no phase is in range, the colour
                // stays as it was.
                for (int i = 0; i < 4; i++) {
                    float fraction = iu5b8.á(elapsed, RingState.COLOR_STARTS[i], 333);
                    if (fraction > 0.0f && fraction < 1.0f) {
                        int colorIndex = i + ringState.colorOffset;
                        int[] colors = ringState.palette.colors;
                        // colorOffset shifts which palette pair is used, wrapping with modulo; for
                        // example, with 3 colours, phase 2 and offset 2 give from index 1 and to
                        // index 2.
                        int from = colorIndex % colors.length;
                        int to = (from + 1) % colors.length;
                        int evaluate = ColorEvaluator.evaluate(lookupInterpolator.getInterpolation(fraction), colors[from], colors[to]);
                        firstSegment = (SegmentState) segments.get(0);
                        firstSegment.color = evaluate;
                        break;
                    }
                }
                // A redraw is requested on every progress change, since the drawable reads the
                // segment just updated.
                ringState.drawable.invalidateSelf();
                break;
            }
            case 6: {
                RingState state = (RingState) obj;
                Float blend = (Float) newValue;
        
                // blend is only stored here and takes effect on the next kind 5 update, which
                // reads it.
                state.blend = blend;
                break;
            }
            case 7: {
                final AnimatorHolder holder = (AnimatorHolder) obj;
                Float alpha = (Float) newValue;
        
                float newAlpha = alpha.floatValue();
                // Invalidates only on an actual change, so setting the same alpha again causes no
                // redraw.
                if (holder.alpha != newAlpha) {
                    holder.alpha = newAlpha;
                    holder.invalidateSelf();
                }
                break;
            }
            case 8: {
                CircularIndeterminateAnimator fraction = (CircularIndeterminateAnimator) obj;
                fraction.lastFraction = (Float) newValue;
                // Scales the fraction by 1800 into a whole-number elapsed count; for example, 0.25
                // gives 450.
                int elapsed = (int) (1800.0f * fraction.lastFraction);
                Interpolator[] interpolators = fraction.interpolators;
                ArrayList segments = (ArrayList) fraction.segments;
                int count = segments.size();
                // Segment i reads offsets and interpolators at index 2i for its start and 2i+1 for
                // its end, so those arrays need at least twice as many entries as there are
                // segments. Each interpolated value is clamped to 0 to 1.
                for (int index = 0; index < count; index++) {
                    SegmentState segmentState = (SegmentState) segments.get(index);
                    float startFraction = iu5b8.á(elapsed, CircularIndeterminateAnimator.SECONDARY_OFFSETS[2 * index], CircularIndeterminateAnimator.PRIMARY_OFFSETS[2 * index]);
                    segmentState.startAngle = Utils.clamp(interpolators[2 * index].getInterpolation(startFraction), 0.0f, 1.0f);
                    float endFraction = iu5b8.á(elapsed, CircularIndeterminateAnimator.SECONDARY_OFFSETS[(index * 2) + 1], CircularIndeterminateAnimator.PRIMARY_OFFSETS[(index * 2) + 1]);
                    segmentState.endAngle = Utils.clamp(interpolators[(2 * index) + 1].getInterpolation(endFraction), 0.0f, 1.0f);
                }
                // The colour is reapplied to every segment only while segmentChanged is set, and
                // the flag is then cleared so later frames skip this. segmentIndex has to be a
                // valid palette index.
                if (fraction.segmentChanged) {
                    for (Object item : segments) {
                        ((SegmentState) item).color = fraction.palette.colors[fraction.segmentIndex];
                    }
                    fraction.segmentChanged = false;
                }
                fraction.drawable.invalidateSelf();
                break;
            }
            case 9: {
                ItemCounter counter = (ItemCounter) obj;
                Float value = (Float) newValue;
        
                counter.value = value;
                float current = counter.value;
                // Multiplying by 650, truncating and dividing back snaps the value down to steps
                // of 1/650. A full 1.0 wraps to 0, so the end of the cycle gives the same result
                // as its start.
                int elapsed = (int) (current * 650.0f);
                // For example, base 2 and span 3 give baseOffset 1 and spanOffset 2, so at
                // fraction 0.5 the stored value is (180 + 25 + 140) mod 360 = 345.
                float baseOffset = counter.base - 1;
                float spanOffset = counter.span - baseOffset;
                float fraction = elapsed / 650.0f;
                float cycleFraction = fraction == 1.0f ? 0.0f : fraction;
                
                counter.segment.color = (((spanOffset * 90.0f) + ((50.0f * cycleFraction) + (140.0f * baseOffset))) % 360.0f);
                Drawable drawable = counter.drawable;
                // drawable may be null, and then only the segment field changes.
                if (drawable != null) {
                    drawable.invalidateSelf();
                    break;
                }
                break;
            }
        }
    }
}
