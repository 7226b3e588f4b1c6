package unnamed;

/**
 * Marker type that adds no members beyond those of ActiveJob.
 */
public interface ParcelMarker extends ActiveJob {
}
