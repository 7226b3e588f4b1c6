package unnamed;

/** The Kotlin text helpers under another name: they come from StringUtils. */
public final class StringHelpers extends StringUtils {

    private StringHelpers() {
    }
}
