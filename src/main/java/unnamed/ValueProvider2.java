/*
 * Contract for a source that returns one value, typed as Object.
 */
package unnamed;

public interface ValueProvider2 {
   Object getValue();
}
