/*
 * Binding for a route-button layout, a root LinearLayout holding a title and a MaterialButton. It
 * has no variables or observed fields, so it only tracks whether a rebind is owed, and
 * executeBindings just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

public final class RouteButtonBinding extends BaseBinding {
    public long dirtyFlags = -1L;
    /**
     * The title maps to slot 1 and the current-route button to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.btn_current_route, 2);
    }

    public RouteButtonBinding(View view) {
        this(view, mapBindings(view, 3, null, sViewIds));
    }

    // Receives the views mapped from the layout so they are looked up only once.
    private RouteButtonBinding(View view, Object[] bindings) {
        super((Object) null, view, 0);
        MaterialButton currentRoute = (MaterialButton) bindings[2];
        TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Changes dirtyFlags from its initial -1 to 1 and schedules the first pass.
        this.invalidateAll();
    }


    @Override
    public final boolean onFieldChange(final int n, final Object o) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
