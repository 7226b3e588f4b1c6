package unnamed;

/** The Kotlin text helpers under another name: they come from StringUtils. */
public final class StringSearch extends StringUtils {

    private StringSearch() {
    }

    /** The last index of the character, searched from the end: the extension's dot. */
    public static int findChar(CharSequence text, char c, int startIndex, int mask) {
        return lastIndexOf(text, c, startIndex, mask);
    }
}
