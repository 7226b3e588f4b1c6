package unnamed;

import kotlin.text.StringsKt;

/**
 * Parses decimal numbers in media ids, playlist times and saved row lists; text that is not a
 * number gives null instead of an exception.
 */
public final class IntParser {
    private IntParser() {
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parse(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
