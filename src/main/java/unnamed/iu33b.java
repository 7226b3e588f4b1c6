package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the Hilt fragment bases implement. */
public interface iu33b extends GeneratedComponentManager<Object> {
}
