package unnamed;

/**
 * The theme fragment's injector, which ScreenComponent implements: the fragment casts its
 * generated component to it on attach. The theme fragment takes no members from it.
 */
public interface HiltComponent {
}
