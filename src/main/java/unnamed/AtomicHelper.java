package unnamed;

/**
 * Guava AbstractFuture's atomic helper, moved out of ProfileUtils: a copy of the library's
 * internals that stays out of the build.
 */
public abstract class AtomicHelper {
    public abstract boolean swapListeners(AsyncResult future, ListenerNode expected, ListenerNode update);

    public abstract boolean swapValue(AsyncResult future, Object expected, Object update);

    public abstract boolean swapWaiters(AsyncResult future, WaiterNode expected, WaiterNode update);

    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);
}
