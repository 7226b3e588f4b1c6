package unnamed;

import kotlin.text.StringsKt;

/** Substring search, with or without case. */
public final class TextSearch {
    public static boolean containsText(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
