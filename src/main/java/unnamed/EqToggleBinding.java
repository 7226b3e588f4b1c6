/*
 * Binds a header with a back button, a spectrum icon and an equalizer on/off switch in a
 * LinearLayout root. The constructor maps four slots, passes the three controls to
 * AbstractSwitchBinding, type-checks and clears the tag of the root, registers it and calls
 * invalidateAll. The dirty flags follow the lock-guarded set, test and clear cycle, with no
 * variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.R;

public final class EqToggleBinding extends AbstractSwitchBinding {

    /**
     * Holds 0 until the constructor sets -1 after super returns, then invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags;
    public final static SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back_button, 1);
        // The switch is slot 3 and the spectrum icon slot 2, the reverse of their order in the
        // parent's constructor, so the super call below reorders them.
        VIEW_IDS.put(R.id.eq_toggle, 3);
        VIEW_IDS.put(R.id.spectrum_icon, 2);
    }

    public EqToggleBinding(final View view) {
        // 4 slots: the root plus three ids.
        this(view, BindingBase2.mapBindings(view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EqToggleBinding(final View view, final Object[] bindings) {
        // Passes slots 1, 3 and 2 so each view lands on backButton, eqToggle and spectrumIcon in
        // turn.
        super(null, view,
                (AppCompatImageButton) bindings[1],
                (MaterialSwitch) bindings[3],
                (AppCompatImageButton) bindings[2]);
        this.dirtyFlags = -1L;
        // The root has no field; the cast still checks it is a LinearLayout before its tag is
        // cleared.
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
            // Read under the lock that invalidateAll and executeBindings write under.
            return (dirtyFlags != 0);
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
