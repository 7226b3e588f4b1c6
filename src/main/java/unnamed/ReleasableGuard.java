package unnamed;

/**
 * Tracks whether an object has been released and guards against using it afterwards.
 */
public final class ReleasableGuard {
    /**
     * Volatile, so a release on one thread is seen by checks on others.
     */
    public volatile boolean released;

    /**
     * Throws {@link IllegalStateException} if released.
     */
    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
