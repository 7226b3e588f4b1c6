package unnamed;

import android.view.View;

import com.pelvefen.music.widget.CustomViewStub;

/**
 * Binds the contextual toolbar included in the detail and folder screens (layout ii): its only
 * view is the root, the stub that the selection bar is inflated into.
 */
public final class ContextualToolbarBinding extends BindingBase2 {
    public final CustomViewStub stub;
    public long dirtyFlags;

    public ContextualToolbarBinding(View root) {
        super(null, root, 0);
        Object[] objects = BindingBase2.mapBindings(root, 1, null, null);
        this.stub = (CustomViewStub) objects[0];
        this.dirtyFlags = -1L;
        this.stub.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
