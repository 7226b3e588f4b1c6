package unnamed;

/**
 * The search bar was closed.
 */
public final class CloseEvent extends SearchBarEvent {
}
