package unnamed;

/**
 * The search bar was opened.
 */
public final class OpenEvent extends SearchBarEvent {
}
