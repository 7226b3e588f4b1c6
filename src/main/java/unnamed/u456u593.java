package unnamed;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * One name the files use for static helpers of several libraries: Kotlin's null and equality
 * checks (Intrinsics) and Material's theme colours (MaterialColors). Only the members whose
 * library calls are known stand here.
 */
public final class u456u593 {
    private u456u593() {
    }

    public static boolean ā(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void å(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void a̵(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void a̍(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void ǎ(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int resolveThemeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int applyAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
