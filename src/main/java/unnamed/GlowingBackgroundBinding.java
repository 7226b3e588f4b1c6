package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.pelvefen.music.R;

/**
 * Binds the player layout of the glowing and gradient backgrounds: glowStub holds the stub of the
 * glow (root, absent from a layout without it) and, once inflated, the glow view. No variables are
 * bound.
 */
public final class GlowingBackgroundBinding extends BindingBase2 {
    public final GlowStub glowStub;
    public long dirtyFlags;

    public GlowingBackgroundBinding(View root) {
        super(null, root, 0);
        this.glowStub = new GlowStub(root.findViewById(R.id.glow_stub));
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    /** The glow's stub and the view it inflates. */
    public static final class GlowStub {
        public final View root;
        public View glowView;

        public GlowStub(View root) {
            this.root = root;
            if (root instanceof ViewStub) {
                ((ViewStub) root).setOnInflateListener((stub, inflated) -> this.glowView = inflated);
            }
        }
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
