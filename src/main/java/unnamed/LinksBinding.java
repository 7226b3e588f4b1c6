package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the about screen's support row (layout ed, tagged item_support): rating the app on the
 * Play Store. AboutFragmentBinding keeps it in its linksBinding slot.
 */
public final class LinksBinding extends BindingBase2 {
    public final TextView rate;
    public long dirtyFlags = -1L;

    public LinksBinding(View view) {
        this(view, BindingBase2.mapBindings(view, 1, null, null));
    }

    private LinksBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.rate = (TextView) bindings[0];
        this.rate.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
