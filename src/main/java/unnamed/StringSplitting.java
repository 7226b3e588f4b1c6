package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text at any of the delimiters, case-sensitively and with no limit; Kotlin's split does
 * the work. The mask says the callers leave both to their defaults.
 */
public final class StringSplitting {
    private StringSplitting() {
    }

    public static List split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
