package unnamed

/**
 * Artwork change that keeps the song's own cover: the tag editor reloads it from the song
 * (SuspendWrapper kind 5).
 */
object DefaultArtwork : ArtworkChange
