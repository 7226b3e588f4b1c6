package unnamed;

import kotlin.text.StringsKt;

/** Text comparisons of the lyrics and search code, each with or without case. */
public final class LyricsCleaner {
    private LyricsCleaner() {
    }

    /** Replaces every from with to (the final sigma with sigma, so Greek words match in any form). */
    public static String replaceFinalSigma(String text, char from, char to) {
        return text.replace(from, to);
    }

    public static String replaceChars(String text, char from, char to) {
        return text.replace(from, to);
    }

    public static boolean matchesIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsIgnoreCase(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** Whether text ends with the normalized part. */
    public static boolean isPrefixOf(String text, String part) {
        return StringsKt.endsWith(text, part, false);
    }

    /** text with every occurrence of part replaced by replacement. */
    public static String stripPrefix(String text, String part, String replacement, boolean ignoreCase) {
        return StringsKt.replace(text, part, replacement, ignoreCase);
    }

    /** Whether length chars of a from aOffset match those of b from bOffset. */
    public static boolean regionMatches(int aOffset, int bOffset, int length, String a, String b, boolean ignoreCase) {
        return StringsKt.regionMatches(a, aOffset, b, bOffset, length, ignoreCase);
    }
}
