/*
 * Holds a reentrant lock next to an int count that starts at zero.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockCounter {
  public final ReentrantLock lock;
  public int count;

  public LockCounter() {
    lock = new ReentrantLock();
  }
}
