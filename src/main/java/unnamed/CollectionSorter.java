package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class CollectionSorter extends ListUtils {

    private CollectionSorter() {
    }
}
