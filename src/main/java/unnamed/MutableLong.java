/*
 * Plain mutable holder for one long value, read and written directly.
 */
package unnamed;

public final class MutableLong {
    public long value;
}
