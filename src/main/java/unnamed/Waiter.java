package unnamed;

// Waiting thread of a future, linked to the next waiter
public final class Waiter {
  /**
   * Built with the no-thread constructor, so its thread stays null.
   */
  public final static Waiter SHARED = new Waiter(0);

  public volatile Thread thread;
  public volatile Waiter next;

  public Waiter() {
    // Records the thread that creates the waiter.
    AbstractFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
  }

  // Used for the shared instance, which has no thread
  public Waiter(int unused) {}
}
