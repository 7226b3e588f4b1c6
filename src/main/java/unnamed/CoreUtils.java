/*
 * Static forwards to Kotlin's stdlib for closing a resource and for null-aware equality.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Closing of files and channels, and equality. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * With a non-null cause, a failure in close is added to that cause as suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
