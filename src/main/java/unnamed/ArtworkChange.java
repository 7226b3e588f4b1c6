/*
 * Marker interface for artwork edits; ReplaceArtwork implements it with a Uri.
 */
package unnamed;

public interface ArtworkChange {
}
