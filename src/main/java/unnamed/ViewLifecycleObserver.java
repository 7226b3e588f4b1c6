/*
 * When its host lifecycle reaches onCreate, it subscribes to the held fragment's view lifecycle
 * owner LiveData, so the holder can react each time the fragment's view is created or destroyed.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final int type;
    public final Object owner;

    public ViewLifecycleObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Type 0 expects a MixedTypeHolder and pairs it with action variant 2; any other type expects
     * a CastApi with variant 3.
     */
    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
        switch (type) {
            case 0 : {
                MixedTypeHolder holder = (MixedTypeHolder) owner;
                Fragment fragment = (Fragment) holder.target;
                // Observing with the fragment as owner lets LiveData remove the observer when the
                // fragment is destroyed.
                fragment.getViewLifecycleOwnerLiveData()
                        .observe(fragment,
                                new DelegatingWrapper(new SwitchedActionFunction(2,holder ), 2));
                break;
            }
            default : {
                CastApi holder = (CastApi) owner;
                Fragment fragment = (Fragment) holder.target;
                fragment.getViewLifecycleOwnerLiveData()
                        .observe(fragment,
                                new DelegatingWrapper(new SwitchedActionFunction(3,holder ), 3));
            }
        }

    }
}
