package unnamed;

/**
 * Declares no members; implementing it only tags a type.
 */
public interface PlaceholderMarker {
}
