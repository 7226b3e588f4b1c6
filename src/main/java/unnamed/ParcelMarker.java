package unnamed;

import kotlinx.coroutines.Job;

/**
 * Marker type that adds no members beyond those of Job.
 */
public interface ParcelMarker extends Job {
}
