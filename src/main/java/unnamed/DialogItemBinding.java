/*
 * View binding for a dialog layout with no variables: it finds the views once, then tracks only
 * whether a rebind is pending through dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public final class DialogItemBinding extends DialogBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
    }

    /**
     * Starts at -1 so a rebind is pending before the first clear.
     */
    public long dirtyFlags = -1L;

    public DialogItemBinding(final View root_) {
        // Asks for two binding slots and maps the view with id content to slot 1.
        this(root_, mapBindings(root_, 2, null, sViewsWithIds));
    }

    private DialogItemBinding(final View root_, final Object[] bindings) {
        // Slot 1 (the content view) becomes the title TextView and slot 0 the scaffold; either
        // cast throws if the layout holds another view type there.
        super(null, root_, (TextView) bindings[1], (DialogScaffold) bindings[0]);
        this.scaffold.setTag(null);
        this.bindViews(root_);
        this.invalidateAll();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int fieldID, final Object localFieldObject) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
