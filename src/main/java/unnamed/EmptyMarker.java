/*
 * Declares an empty final class that holds no state and declares no fields or methods.
 */
package unnamed;

public final class EmptyMarker {
}
