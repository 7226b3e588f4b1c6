package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Base of the generated bindings that look their views up through bindViews, the same lookup as
 * mapBindings.
 */
public abstract class AnimationTarget extends BindingBase2 {
    public AnimationTarget(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] bindViews(View root, int count, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, count, includes, viewsWithIds);
    }
}
