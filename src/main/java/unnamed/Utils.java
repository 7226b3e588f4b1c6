package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** Equality, clamping, and the intent category under which cast receivers of an app id are found. */
public final class Utils {
    private Utils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The media route category of receivers that run the application appId. */
    public static String castCategory(String appId) {
        if (appId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return "com.google.android.gms.cast.CATEGORY_CAST/" + appId;
    }
}
