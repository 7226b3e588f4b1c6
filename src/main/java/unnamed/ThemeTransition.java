package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches one view lifecycle of a fragment and drops the value its holder keeps for that view
 * when the view is destroyed: kind 0 a MixedTypeHolder's extra, any other kind a CastApi's value.
 */
public final class ThemeTransition implements DefaultLifecycleObserver {
    public final int kind;
    public final Object holder;

    public ThemeTransition(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (kind == 0) {
            ((MixedTypeHolder) holder).extra = null;
        } else {
            ((CastApi) holder).value = null;
        }
    }
}
