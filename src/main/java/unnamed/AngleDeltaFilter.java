/*
 * Accepts a float array when its first value differs from the first value of the array held by the
 * shared anchor by more than 10 and less than 350.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class AngleDeltaFilter implements FloatArrayFilter {

    public final Ref.ObjectRef anchor;

    public AngleDeltaFilter(Ref.ObjectRef anchor) {
        this.anchor = anchor;
    }

    @Override
    public boolean accept(float[] values) {
        float candidate = values[0];
        // The anchor is read on every call, so replacing the shared reference's element changes
        // what later calls compare against.
        float[] anchorValues = (float[]) anchor.element;
        Intrinsics.checkNotNull(anchorValues);
        float delta = Math.abs(candidate - anchorValues[0]);
        // Both bounds are exclusive: 30 against an anchor of 15 gives 15 and passes, while 5
        // against 355 gives 350 and fails.
        return (delta > 10.0f) && (delta < 350.0f);
    }
}
