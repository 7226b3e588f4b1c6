package unnamed;

/**
 * Holds a shared lock object and a mutable pending flag, with no behaviour.
 */
public final class RequestLock {

    public RequestLock(Object lock) {
        this.lock = lock;
    }

    public boolean pending;
    public final Object lock;
}
