package unnamed;

/** The Kotlin text helpers under another name: they come from StringUtils. */
public final class CharSequenceHelpers extends StringUtils {

    private CharSequenceHelpers() {
    }
}
