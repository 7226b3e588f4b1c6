package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.pelvefen.music.R;

/**
 * Binds a player layout whose background is a stub (backgroundStub, the stub's ViewStubProxy),
 * inflated the first time its theme is chosen (SwitchLambda3 kinds 6 and 8). No variables are
 * bound.
 */
public final class PlayerBinding extends BindingBase2 {
    public final RetrofitBuilder backgroundStub;
    public long dirtyFlags;

    public PlayerBinding(View root) {
        super(null, root, 0);
        this.backgroundStub = new RetrofitBuilder((ViewStub) root.findViewById(R.id.background_stub));
        this.dirtyFlags = -1L;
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
