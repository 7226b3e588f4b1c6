/*
 * Binds a toolbar layout that may include a slide number view. The constructor maps two slots,
 * stores slot 0 as the toolbar and clears its tag; when slot 1 holds a view, it must be a
 * SlideNumberView containing both a down and an up label, or construction fails. On success, or
 * when slot 1 is empty, the root is registered and invalidateAll requests the first pass. Dirty
 * flags are only set, tested and cleared under the instance lock.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.SlideNumberView;

public final class ToolbarSlideNumberBinding extends BindingBase2 {

    // views

    public long dirtyFlags;
    public final MaterialToolbar toolbar;


    public ToolbarSlideNumberBinding(View view){
        super(null, view, 0);
        // Size 2 with no id map: slot 0 is the root toolbar and slot 1 the included view, which
        // may be null.
        final Object[] bindings =  BindingBase2.mapBindings(view, 2, null, null);
        toolbar = (MaterialToolbar) bindings[0];
        // Every bit set until invalidateAll narrows the value to 1.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.toolbar.setTag(null);
        final View view2 = (View) bindings[1];
        // With no included view the label checks are skipped.
        if (view2 != null) {
            // The included slide number view must contain both its down and up labels.
            int missingId = R.id.down;
            // missingId starts at down; it moves to up only once down is found, so the exception
            // names the first label that is absent.
            if ((TextView) ViewBindings.findChildViewById(view2, R.id.down) != null) {
                // Casting checks that the included view is a SlideNumberView; any other type
                // throws ClassCastException.
                final SlideNumberView slideNumber = (SlideNumberView) view2;
                missingId = R.id.up;
                if ((TextView) ViewBindings.findChildViewById(view2, R.id.up) != null) {
                    this.setRootTag(view);
                    this.invalidateAll();
                    return;
                }
            }
            // The id is turned into its resource name so the message names the absent view.
            final String resourceName = view2.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.setRootTag(view);
        this.invalidateAll();
    }


    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
