/*
 * Binds a layout whose root is a single LinearLayout: one slot is mapped, stored, its tag cleared
 * and the root registered before a first pass is requested. Dirty flags are only set, tested and
 * cleared under the instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class SingleLayoutBinding extends BindingBase2 {

    // views
    public final LinearLayout linearLayout;
    public long dirtyFlags;

    public SingleLayoutBinding(View root){
        super((EmptyMarker5) null, root, 0);
        // With size 1 and no id map only slot 0, the root, is filled.
        final Object objects[] = BindingBase2.mapBindings(root, 1, null, null);
        this.linearLayout = (LinearLayout) objects[0];
        // All bits set until the following invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before the rebind request.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
