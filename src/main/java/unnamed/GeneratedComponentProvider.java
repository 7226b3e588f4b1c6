package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the app's components use. */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
    /**
     * Returns the generated component as an untyped Object.
     */
    Object generatedComponent();
}
