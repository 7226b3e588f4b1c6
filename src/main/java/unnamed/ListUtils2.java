package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class ListUtils2 extends ListUtils {

    private ListUtils2() {
    }
}
