/*
 * Finishes a future with a callable's value, but only while the future still holds this runnable
 * as its pending value.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
  public final SettableFuture future;
  public final FutureSource callable;

  public CompletionRunnable(SettableFuture future, FutureSource callable) {
    this.future = future;
    this.callable = callable;
  }

  @Override
  public final void run() {
    if (future.value != this) {
      // the future's value was already replaced, nothing to do
      return;
    }
    Object valueToSet = AbstractFuture.getDoneValue(callable);
    // The value is swapped in only if this runnable is still the value; if another thread replaced
    // it first, nothing more is done here.
    if (AbstractFuture.ATOMIC_HELPER.casValue(future, this, valueToSet)) {
      AbstractFuture.complete(future);
    }
  }
}
