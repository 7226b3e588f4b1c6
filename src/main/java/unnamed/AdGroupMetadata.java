/*
 * Abstract base type, with no members, for the per-ad metadata that AdPlaybackState holds.
 */
package unnamed;

public abstract class AdGroupMetadata {}
