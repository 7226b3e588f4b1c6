/*
 * Thread-local whose value starts as Long 0 in each thread.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    return 0L;
  }
}
