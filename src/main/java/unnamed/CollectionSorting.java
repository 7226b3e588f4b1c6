package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class CollectionSorting extends ListUtils {

    private CollectionSorting() {
    }
}
