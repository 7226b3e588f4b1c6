package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

import androidx.lifecycle.LifecycleOwner;

public final class OnDestroyObserver implements LifecycleListener {
    public final int type;
    public final Object owner;

    public OnDestroyObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * On destroy, type 0 clears the owner's binding and other types clear its view, so neither
     * is held past destroy.
     */
    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        switch (type) {
            case 0 : {
                ((MixedTypeHolder)owner).binding = null;
                break;
            }
            default : {
                ((CastApi)owner).value = null;
            }
        }
    }
}
