/*
 * Binds the naming dialog layout. A static table maps the title layout and edit-text ids to
 * binding slots. The constructor resolves three slots once and passes the scaffold and the text
 * field up. Every rebind request sets the dirty flag and runs executeBindings at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public final class TitleDialogBinding extends DialogBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        sViewsWithIds.put(R.id.til_title, 1);
        sViewsWithIds.put(R.id.et_title, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before any rebind.
     */
    public long dirtyFlags = -1;

    public TitleDialogBinding(View view) {
        this(view, mapBindings(view, 3, null, VIEW_IDS));
    }

    // Views are looked up once and handed to the base constructor.
    private TitleDialogBinding(View view, Object[] bindings) {
        // Slot 2 is the edit text from VIEW_IDS; slot 0 is taken as the scaffold.
        super(null, view, (TextInputEditText) bindings[2], (DialogScaffold) bindings[0]);
        this.scaffold.setTag(null);
        setRootView(view);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so every variable is reported as accepted.
        return true;
    }

}
