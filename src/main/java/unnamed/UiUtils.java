package unnamed;

import android.content.Context;
import android.util.TypedValue;

import kotlin.ranges.RangesKt;

/**
 * One name the files use for static helpers of several libraries: Kotlin's ranges and collections and
 * Android's dimension conversion. Only the members whose library calls are known stand here.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** value held to min..max. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Kotlin's asIterable: the same object, seen as an Iterable. */
    public static Iterable asIterable(Iterable items) {
        return items;
    }
}
