package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn (kotlin.ranges.RangesKt) under the name the callers use. */
public final class Clamps {

    private Clamps() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
