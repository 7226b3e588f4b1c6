package unnamed;

/**
 * The signal PlaylistDetailCallbacks kind 0 receives before reloading the open playlist; it carries
 * nothing the callback reads. No file creates that kind yet.
 */
public final class LockHolder {
}
