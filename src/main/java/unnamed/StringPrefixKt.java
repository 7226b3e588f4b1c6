package unnamed;

/** The Kotlin text helpers under another name: they come from StringUtils. */
public final class StringPrefixKt extends StringUtils {

    private StringPrefixKt() {
    }

    /** regionMatches with the offsets and the length first. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
