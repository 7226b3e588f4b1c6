package unnamed;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Base of the injected navigation host: the library's NavHostFragment.
 */
public abstract class NavHostFragmentBase extends NavHostFragment {
}
