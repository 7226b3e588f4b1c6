/*
 * Builds a ViewModelHolder from an owner that must also be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelInitializer {
    public static ViewModelHolder create(LifecycleOwner lifecycleOwner) {
        return new ViewModelHolder(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}
