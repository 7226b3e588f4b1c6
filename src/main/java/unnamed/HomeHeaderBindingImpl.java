/*
 * Data binding for the home header that has no bindable variables. dirtyFlags records only whether
 * a rebind is pending, and each rebind request calls executeBindings at once instead of scheduling
 * it. VIEW_IDS pairs the title, subtitle, header_bottom and list view ids with the numbers 1 to 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;

public final class HomeHeaderBindingImpl extends HomeHeaderViewHolder {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.pelvefen.music.R.id.title, 1);
        VIEW_IDS.put(com.pelvefen.music.R.id.subtitle, 2);
        VIEW_IDS.put(com.pelvefen.music.R.id.header_bottom, 3);
        VIEW_IDS.put(com.pelvefen.music.R.id.list, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs the bindings directly on the calling thread.
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    public HomeHeaderBindingImpl(BindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, view, recyclerView, textView, textView2);
    }
}
