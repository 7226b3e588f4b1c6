/*
 * Static helpers used across the views: null-safe equality through Kotlin's Intrinsics, theme
 * colour lookups that all go through getColorAttr, an ARGB blend, a text setter that writes only
 * on change, a formatted argument check, and a conversion from a collection of numbers to int[].
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/** Equality, theme colours and a few view and array helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int getColorAttr(Context context, int attr, int defaultColor) {
        // This resolves attr against the context's theme; recycling in finally releases the
        // TypedArray even when getColor throws.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        return getColorAttr(context, attr, defaultColor);
    }

    public static int getThemeColor(Context context, int attr, int defaultColor) {
        return getColorAttr(context, attr, defaultColor);
    }

    public static int resolveThemeColor(View view, int attr) {
        // With no default passed, a missing attribute gives 0, which is fully transparent.
        return getColorAttr(view.getContext(), attr, 0);
    }

    /** The colour fraction of the way from from to to. */
    public static int blend(int from, float fraction, int to) {
        return ColorUtils.blendARGB(from, to, fraction);
    }

    /** Sets text only when it differs, so the cursor and selection stay. */
    public static void setText(TextView view, CharSequence text) {
        // This compares characters, so a new String equal to the shown text counts as unchanged.
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            // The message is formatted only when the check fails, though args are still evaluated
            // on every call.
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static int[] toIntArray(Collection values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            // Every element must be a Number, or this throws ClassCastException; a null element
            // throws NullPointerException, and longs and doubles are truncated.
            result[i++] = ((Number) value).intValue();
        }
        return result;
    }
}
