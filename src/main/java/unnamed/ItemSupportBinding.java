/*
 * Binding for the about screen's three link views, with no variables. mapBindings fills an array
 * by the VIEW_IDS slots, and the constructor takes the views from it. executeBindings only clears
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;

/**
 * Binding of the about screen's links (layout ex, tagged layout_links): the changelog, the
 * licences and the contact mail. AboutFragmentBinding keeps it in its itemSupport slot.
 */
public final class ItemSupportBinding extends BindingBase2 {
    /**
     * Maps each link view id to slot 1, 2 or 3 of the bindings array; slot 0 is read as the view
     * whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.about_changelog, 1);
        VIEW_IDS.put(R.id.about_licenses, 2);
        VIEW_IDS.put(R.id.about_contact, 3);
    }

    public final TextView changelog;
    public final TextView licenses;
    public final TextView contact;
    public long dirtyFlags = -1L;

    public ItemSupportBinding(View view) {
        // 4 is the array size: slot 0 plus the three links.
        this(view, BindingBase2.mapBindings(view, 4, null, VIEW_IDS));
    }

    private ItemSupportBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.changelog = (TextView) bindings[1];
        this.licenses = (TextView) bindings[2];
        this.contact = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
            // Marks the binding as pending before requestRebind, so hasPendingBindings reports
            // true until executeBindings runs.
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
        // Reports every variable id as accepted but stores nothing.
        return true;
    }
}
