/*
 * Declares no members, so it can serve only as a type tag.
 */
package unnamed;

public interface PickerMarker {
}
