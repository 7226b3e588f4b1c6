/*
 * Declares no members, so it can only mark the types that implement it.
 */
package unnamed;

public interface EmptyMarker6 {
}
