/*
 * Binding holder for a dialog that lists artists with a checkbox. It finds the RecyclerView and
 * MaterialCheckBox through VIEW_IDS, takes the DialogScaffold from binding slot 0 and hands all
 * three to ListDialogViewHolder. It has no bound variables, so a rebind only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public final class ArtistSelectViewHolder extends ListDialogViewHolder {
    /**
     * Maps view ids to slots in the array from mapBindings: the list goes to slot 1 and the
     * checkbox to slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.list, 1);
        VIEW_IDS.put(R.id.checkbox, 2);
    }

    public ArtistSelectViewHolder(View root) {
        this(root, BindingBase2.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ArtistSelectViewHolder(View root, Object[] bindings) {
        super(null, root, (MaterialCheckBox) bindings[2], (DialogScaffold) bindings[0], (RecyclerView) bindings[1]);
        this.scaffold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // unnamed.BindingBase2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.BindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.BindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.BindingBase2
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override // unnamed.BindingBase2
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
