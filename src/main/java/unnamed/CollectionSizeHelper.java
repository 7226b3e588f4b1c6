package unnamed;

/** The Kotlin collection helpers under another name: they come from ListUtils. */
public final class CollectionSizeHelper extends ListUtils {

    private CollectionSizeHelper() {
    }
}
