package unnamed;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models: androidx's ViewModel under the name its callers use. */
public abstract class ColorSchemeViewModel extends ViewModel {
}
