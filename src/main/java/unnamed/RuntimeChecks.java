/*
 * Static helpers. Three pass straight through to Kotlin's Intrinsics checks, themeColor reads one
 * theme colour, and normalize gives names a comparable form.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import java.text.Normalizer;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks, theme colours and the form in which file and tag names are compared. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int themeColor(Context context, int attr, int defaultColor) {
        // The single attribute sits at index 0. The default is used when the theme leaves it
        // unset, and recycling happens even if getColor throws.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }

    /** Lower case, accents removed, spaces trimmed. */
    public static String normalize(String name) {
        // NFD splits an accented letter into its base letter and combining marks, which \p{M}+
        // then removes, so "Café" becomes "cafe".
        String decomposed = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return decomposed.trim().toLowerCase(Locale.ROOT);
    }
}
