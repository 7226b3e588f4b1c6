/*
 * Binds a small heading block: a LinearLayout root with an eyebrow text and a heading text. The
 * constructor maps three slots, passes the eyebrow to AbstractTextBinding as text, type-checks the
 * heading and the root, clears the root's tag, registers it and calls invalidateAll. The dirty
 * flags follow the same lock-guarded set, test and clear cycle, with no variables or observed
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class EyebrowHeadingBinding extends AbstractTextBinding {

    public long dirtyFlags = -1L;
    public final static SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the eyebrow and slot 2 the heading; slot 0 is the root.
        VIEW_IDS.put(R.id.eyebrow, 1);
        VIEW_IDS.put(R.id.heading, 2);
    }

    public EyebrowHeadingBinding(final View root) {
        this(root, BindingBase2.mapBindings(root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EyebrowHeadingBinding(final View root, final Object[] bindings) {
        // The eyebrow, not the heading, becomes the parent's text field.
        super(null, root, (TextView) bindings[1]);
        // Cast only to check its type; no field keeps the heading.
        final TextView heading = (TextView) bindings[2];

        // The root must be a LinearLayout; its tag is cleared before setRootTag runs.
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
