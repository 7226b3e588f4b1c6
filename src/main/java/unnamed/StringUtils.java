/*
 * Thin static wrappers over Kotlin's StringsKt so Java callers can use its trimming, blank checks,
 * splitting, searching, substring, padding and prefix helpers. Some methods take a mask in the
 * style of Kotlin's default arguments: indexOf reads bit 2 as start from 0 and lastIndexOf as
 * start from the last character, while split and the three-argument lastIndexOf ignore the mask.
 * regionMatches works on any CharSequence, not only String.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * The Kotlin text helpers (kotlin.text.StringsKt) the Java files call, under one name. Where a call
 * carries Kotlin's default mask, bit 2 means the start index is left at its default. StringHelpers,
 * StringSearch, CharSequenceHelpers, StringPrefixKt and TextJoiner extend it.
 */
public class StringUtils {

    /**
     * Package-private, so only classes in this package can extend it or create it.
     */
    StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trim(String text) {
        // The cast picks the CharSequence overload, and toString turns its result back into a
        // String.
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** The text without its leading and trailing whitespace. */
    public static CharSequence normalize(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // The null check comes first, so null counts as blank instead of reaching StringsKt.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Unlike isNullOrBlank, this takes no null: a null text throws NullPointerException.
        return text.length() == 0;
    }

    public static CharSequence orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The mask is ignored: the split is always case-sensitive with no limit.
     */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Zero is accepted; only negative limits throw.
     */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case handling follows the ignoreCase argument, exactly as in contains.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // With bit 2 the given startIndex is dropped, so mask 2 with startIndex 5 still searches
        // from index 0.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return indexOf(text, c, startIndex, mask);
    }

    /**
     * startIndex is used as given; there is no mask here.
     */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** With bit 2 of the mask the search starts from the last character. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // For "a.b.mp3" with bit 2 the search starts at index 6 and finds the dot at 3.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, int mask, String other) {
        // The mask is ignored, and the search always starts from the last character.
        return StringsKt.lastIndexOf(text, other, text.length() - 1, false);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (text instanceof String && other instanceof String) {
            // String.regionMatches does its own bounds check and returns false for out-of-range
            // offsets.
            return ((String) text).regionMatches(ignoreCase, thisOffset, (String) other, otherOffset, length);
        }
        // The same check for other CharSequences: with text length 5 and length 3, thisOffset 3
        // exceeds 2 and gives false.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            // With ignoreCase, characters match if their upper- or lowercase forms are equal.
            if (!kotlin.text.CharsKt.equals(text.charAt(thisOffset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue) {
        // When the delimiter is absent, missingDelimiterValue is returned instead of a substring.
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static String substringBeforeLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** The text after the last delimiter, or the whole text when there is none. */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String replaceChar(String text, char c, String replacement) {
        // Every occurrence of c is replaced, not only the first.
        return text.replace(String.valueOf(c), replacement);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** The text padded with spaces at its start to at least length characters. */
    public static String padStart(int length, String text) {
        // A text already at least length long is returned unchanged; padStart(3, "7") gives "  7".
        return StringsKt.padStart(text, length, ' ');
    }

    /** The text padded with zeros at its start to at least length characters. */
    public static String leftPad(int length, String text) {
        // leftPad(2, "5") gives "05"; "123" stays "123".
        return StringsKt.padStart(text, length, '0');
    }

    public static String take(int count, String text) {
        // A negative count throws IllegalArgumentException; a count beyond the length returns the
        // whole text.
        return StringsKt.take(text, count);
    }

    public static String joinStrings(String first, Object second, String third) {
        // String concatenation prints a null second as "null".
        return first + second + third;
    }

    /** The country code in upper case, independent of the device locale. */
    public static String normalizeCountryCode(String country) {
        // Locale.US keeps the result the same on every device, for example under a Turkish locale,
        // where "i" would otherwise uppercase to a dotted capital.
        return country == null ? null : country.toUpperCase(Locale.US);
    }
}
