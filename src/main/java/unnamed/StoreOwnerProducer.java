package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gives a child fragment's view models its parent fragment as their owner (NavigationLambda kind 13). */
public final class StoreOwnerProducer {
    public final Fragment fragment;

    public StoreOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewModelStoreOwner invoke() {
        return fragment.requireParentFragment();
    }
}
