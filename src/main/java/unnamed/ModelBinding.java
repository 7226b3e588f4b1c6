/*
 * Builds the header binding from the same root and finds the album list by R.id.list. It tracks
 * one dirty flag the same way the other bindings do, with no variables to bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;

/** Binding of a detail screen's "more albums" row (layout dk): its header and the nested album list. */
public final class ModelBinding extends BindingBase2 {
    public final View root;
    public final SectionHeaderBinding header;
    public final RecyclerView albumsList;
    /**
     * Starts fully dirty; invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ModelBinding(View view) {
        super(null, view, 0);
        this.root = view;
        this.header = new SectionHeaderBinding(view);
        this.albumsList = view.findViewById(R.id.list);
        // The nested albums scroll sideways.
        this.albumsList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        // The root is tagged and the binding invalidated only after every field is set.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so executing just marks the binding clean.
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
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
