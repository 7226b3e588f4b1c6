package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class CollectionSizes extends ListUtils {

    private CollectionSizes() {
    }
}
