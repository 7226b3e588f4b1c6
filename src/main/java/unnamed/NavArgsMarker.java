/*
 * An empty marker interface whose only use is as a type for classes to implement.
 */
package unnamed;

public interface NavArgsMarker {
}
