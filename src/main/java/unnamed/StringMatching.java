package unnamed;

import kotlin.text.StringsKt;

/**
 * Prefix test on text, optionally ignoring case; Kotlin's startsWith does the work.
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
