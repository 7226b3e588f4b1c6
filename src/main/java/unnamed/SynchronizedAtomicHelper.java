/*
 * Gives the same operations by locking on the future itself, so each compare-and-set is a check
 * and a write under that future's monitor. It only excludes other callers that lock the same
 * future.
 */
package unnamed;

/**
 * Atomic helper based on {@code synchronized} blocks and volatile writes.
 */
public final class SynchronizedAtomicHelper extends  DimenUtils {
  @Override
  public final void setThread(Waiter waiter, Thread newValue) {
    // This is a plain assignment; the Waiter fields thread and next are volatile, so the write is
    // seen by other threads without a lock.
    waiter.thread = newValue;
  }

  @Override
  public final void setNext(Waiter waiter, Waiter newValue) {
    waiter.next = newValue;
  }

  @Override
  public final boolean casListeners(AbstractFuture future, ListenerNode expect, ListenerNode update) {
    synchronized (future) {
      if (future.listeners == expect) {
        future.listeners = update;
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
    synchronized (future) {
      if (future.waiters == expect) {
        future.waiters = update;
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean casValue(AbstractFuture future, Object expect, Object update) {
    synchronized (future) {
      // The comparison is by reference, not equals: an equal but distinct expect leaves the value
      // unchanged and returns false.
      if (future.value == expect) {
        future.value = update;
        return true;
      }
      return false;
    }
  }
}
