/*
 * Single-method predicate over an int value.
 */
package unnamed;

public interface Selector {
    boolean test(int value);
}
