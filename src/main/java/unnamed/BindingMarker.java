package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marker interface with no members; implementing it is the only effect. It is Hilt's
 * GeneratedComponent under the name the app's components use, so Hilt's entry points accept them.
 */
public interface BindingMarker extends GeneratedComponent {
}
