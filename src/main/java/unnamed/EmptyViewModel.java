package unnamed;

/**
 * A view model that holds nothing.
 */
public final class EmptyViewModel extends TaggedCloseableHolder {
}
