/*
 * Static guard helpers. Most of them forward to Kotlin's Intrinsics, so Java callers raise the
 * same null, equality and uninitialised-property errors as Kotlin code. check, checkState and
 * checkArgument throw IllegalStateException or IllegalArgumentException when their condition is
 * false. startsWith matches ASCII magic bytes inside a header buffer.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/** Null, state and argument checks, and the magic-number test of audio file headers. */
public final class Checks {
    private Checks() {
    }

    /**
     * This and the next method make the same Intrinsics call and differ only in name.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /**
     * Integer.valueOf hands back cached boxes for -128 to 127.
     */
    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Whether bytes hold the ASCII text magic at offset. */
    public static boolean startsWith(byte[] bytes, int offset, String magic) {
        byte[] expected = magic.getBytes(StandardCharsets.US_ASCII);
        // Length is checked before any byte is read, so a buffer too short for the magic returns
        // false instead of throwing. For example, a 10-byte array with a 4-byte magic at offset 8
        // fails here.
        if (bytes.length < offset + expected.length) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            if (bytes[offset + i] != expected[i]) {
                return false;
            }
        }
        return true;
    }
}
