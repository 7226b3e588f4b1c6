/*
 * Carries out the atomic operations a future needs on its waiter and listener lists and on its
 * value, using five field updaters the caller supplies. A waiter's thread and next link are
 * written with lazySet. Each compare-and-set reports whether the field held the expected reference
 * and was replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic helper based on {@link AtomicReferenceFieldUpdater}.
 */
public final class ReflectionAtomicHelper extends DimenUtils  {
  /**
   * These updaters, in constructor order, cover the Waiter fields thread and next and the
   * AbstractFuture fields waiters, listeners and value.
   */
  public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
  public final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, ListenerNode> listenersUpdater;
  public final AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater;

  public ReflectionAtomicHelper(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater,
      AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, Waiter> waitersUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, ListenerNode> listenersUpdater,
      AtomicReferenceFieldUpdater<AbstractFuture, Object> valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final void setThread(Waiter waiter, Thread newValue) {
    // lazySet orders this write after earlier writes but does not wait for it to become visible to
    // other threads.
    threadUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final void setNext(Waiter waiter, Waiter newValue) {
    nextUpdater.lazySet(waiter, newValue);
  }

  @Override
  public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
    // A failed compareAndSet is retried only while the field still holds expect. The loop returns
    // false as soon as another reference is found, and true once this call made the swap; the
    // comparison is by reference.
    while (!waitersUpdater.compareAndSet(future, expect, update)) {
      // Retry only while the current value is still the expected one.
      if (waitersUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean casListeners(AbstractFuture future, ListenerNode expect, ListenerNode update) {
    while (!listenersUpdater.compareAndSet(future, expect, update)) {
      // Retry only while the current value is still the expected one.
      if (listenersUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean casValue(AbstractFuture future, Object expect, Object update) {
    while (!valueUpdater.compareAndSet(future, expect, update)) {
      // Retry only while the current value is still the expected one.
      if (valueUpdater.get(future) != expect) {
        return false;
      }
    }
    return true;
  }
}
