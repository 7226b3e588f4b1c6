package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * A factory of the app's view models, handed to the library's ViewModelProvider.
 */
public interface ViewModelFactory3 extends ViewModelProvider.Factory {
}
