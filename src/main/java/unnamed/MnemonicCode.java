package unnamed;

import kotlin.text.StringsKt;

/**
 * Null-safe equality and the reading of a number tag: text that is not a whole number reads as 0.
 */
public final class MnemonicCode {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int toInt(String text) {
        Integer value = StringsKt.toIntOrNull(text);
        return value == null ? 0 : value;
    }
}
