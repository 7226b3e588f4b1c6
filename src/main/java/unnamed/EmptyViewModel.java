package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model that holds nothing.
 */
public final class EmptyViewModel extends ViewModel {
}
