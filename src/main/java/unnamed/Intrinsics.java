package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The Kotlin runtime checks (also under the names NullChecks, Support3 and ObjectChecks) the Java files call, under one name: the real ones hand on to
 * kotlin.jvm.internal.Intrinsics, the others to the stdlib, coroutines or header rules they stand for.
 */
public class Intrinsics {

    Intrinsics() {
    }

    public static void checkNotNull(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
    }

    public static void checkNotNull(Object obj, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj, message);
    }

    /** Same check as checkNotNull(Object): a null value throws NullPointerException. */
    public static void forceRescan(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void throwNpe(String message) {
        kotlin.jvm.internal.Intrinsics.throwNpe(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual(Object, Object). */
    public static boolean ā(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Float first, float second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Double first, double second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object obj, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, paramName);
    }

    public static void checkParameterIsNotNull(Object obj, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, paramName);
    }

    public static void checkNotNullExpressionValue(Object obj, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static void checkExpressionNotNull(Object obj, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedProperty(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** Null orders before any non-null value. */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** A flow of transform(a, b) over the latest values of both flows. */
    public static Flow combine(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    /** An HTTP header name: not empty, visible ASCII only. */
    public static void checkValidHeaderName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** An HTTP header value: tab or visible ASCII and space only. */
    public static void checkHeaderValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }
}
