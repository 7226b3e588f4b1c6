/*
 * Keeps the current SeekState in a volatile field so that a write on one thread is visible to
 * readers on others.
 */
package unnamed;

public final class StateHolder {
    public volatile SeekState state;
}
