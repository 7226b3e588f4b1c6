package unnamed;

import android.os.Trace;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks, trace sections, and the key under which songs are matched by name. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    /** Lower case, without spaces at the ends, so "Artist-Title" keys match whatever their case. */
    public static String normalizeKey(String key) {
        return key.trim().toLowerCase(Locale.ROOT);
    }

    /** The value of initializer, computed once on first use. */
    public static kotlin.Lazy lazyMap(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
