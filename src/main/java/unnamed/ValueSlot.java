/*
 * Mutable holder for an offset, size, type and value. Its constructor throws NullPointerException
 * for a null source.
 */
package unnamed;

public final class ValueSlot {
  public long offset;
  public int size;
  public int type;
  public Object value;

  public ValueSlot(SlotSource unsync) {
    unsync.getClass();
  }
}
