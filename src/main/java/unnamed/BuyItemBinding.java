/*
 * Binds a purchase row whose root is a ConstraintLayout handed to BaseItemBinding as itemLayout.
 * The constructor maps six slots, type-checks the inner views, clears the root's tag, registers it
 * and calls invalidateAll. Unlike the other bindings, executeBindings does real work: when bit 1
 * is set it calls BindingAdapters.bindBuyState on the root with fixed flags plus the current
 * buyEnabled, then sets buyEnabled to true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

public final class BuyItemBinding extends BaseItemBinding {

    // views
    public final static SparseIntArray VIEW_IDS;


    /**
     * False at construction. Trace: the constructor's invalidateAll sets the flags to 1, the first
     * pass calls bindBuyState with buyEnabled false and then sets it true, so every later pass
     * after another invalidateAll passes true.
     */
    public boolean buyEnabled;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root; the five inner ids fill slots 1 to 5, hence the size 6 below.
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.buy, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.subtitle, 4);
        VIEW_IDS.put(R.id.btn_buy, 5);
    }

    public BuyItemBinding( final View view){
        this(view, BindingBase2.mapBindings(view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private BuyItemBinding(final View view, final Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        // Type-checks the mapped views that have no field of their own.
        final MaterialButton btnBuy = (MaterialButton) bindings[5];
        final TextView buy = (TextView) bindings[2];
        final AppCompatImageView icon = (AppCompatImageView) bindings[1];
        final AppCompatTextView subtitle = (AppCompatTextView) bindings[4];
        final AppCompatTextView title = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) itemLayout).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock and acted on outside it, so an
            // invalidateAll during the adapter call sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            BindingAdapters.bindBuyState((ConstraintLayout) itemLayout, false,
                    false, false, buyEnabled, false, false,
                    false, true);
        }
        // This runs after the adapter call, so a pass always reads the value left by the pass
        // before it.
        if ((dirtyFlags & 1L) != 0L) {
            final boolean b = true;
            this.buyEnabled = b;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public final boolean onFieldChange(int localFieldId, Object object) {
        // No observed fields, so no change is ever reported.
        return false;
    }


    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
