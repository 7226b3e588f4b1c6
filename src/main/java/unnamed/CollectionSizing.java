package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class CollectionSizing extends ListUtils {

    private CollectionSizing() {
    }
}
