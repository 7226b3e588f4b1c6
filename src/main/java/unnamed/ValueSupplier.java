/*
 * Supplies one untyped value on each call to get, which takes no arguments.
 */
package unnamed;

public interface ValueSupplier {
  Object get();
}
