package unnamed;

import javax.inject.Provider;

/** A provider of a dependency (javax.inject.Provider) under the name the component uses. */
public interface ValueProvider extends Provider {
}
