/*
 * Thin static wrappers that pass Kotlin's null checks, equality and stream closing to the Kotlin
 * runtime, plus error logging of a failure.
 */
package unnamed;

import android.util.Log;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks and closing of streams. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Logs at error level under the tag "Music", with the throwable's text as the message and its
     * stack trace attached.
     */
    public static void reportFailure(Throwable t) {
        Log.e("Music", t.toString(), t);
    }
}
