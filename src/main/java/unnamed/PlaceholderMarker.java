package unnamed;

import androidx.navigation.NavArgs;

/**
 * The screens' navigation arguments: NavArgsLazy hands them back as this type.
 */
public interface PlaceholderMarker extends NavArgs {
}
