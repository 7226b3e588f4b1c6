/*
 * Binds the picker layout's views by mapping each layout id to a fixed slot in an array and
 * handing the slots to AutoEqBaseBinding. The public constructor maps the views once, then the
 * private one casts each slot to its expected type, clears the root's tag, registers the root and
 * calls invalidateAll. Binding state is one dirty flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it and executeBindings
 * clears it without writing to any view. No variables or observed fields are kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.HeadphoneThumbView;
import com.pelvefen.music.widget.AutoEqCurveView;
import com.pelvefen.music.widget.DashedReferenceLineView;

public final class AutoEqPickerBinding2 extends AutoEqBaseBinding {


    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        // Only resets the flags, since this binding has no expressions to push into its views.
        synchronized (this) {
            dirtyFlags = 0;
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
        // The flag is set under the lock before requestRebind, so the pass it schedules sees
        // pending work.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        // Returning false reports no change for any field id, as nothing here is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    /**
     * Maps each layout id to its slot in the array returned by mapBindings; slot 0 is kept for the
     * root, so numbering starts at 1 and runs to 26.
     */
    public final static SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.eyebrow, 1);

        VIEW_IDS.put(R.id.empty_thumb, 2);
        VIEW_IDS.put(R.id.empty_title, 3);
        VIEW_IDS.put(R.id.empty_supporting, 4);
        VIEW_IDS.put(R.id.empty_select_pill, 5);

        VIEW_IDS.put(R.id.populated_card, 6);
        VIEW_IDS.put(R.id.populated_thumb, 7);
        VIEW_IDS.put(R.id.populated_model, 8);
        VIEW_IDS.put(R.id.populated_type, 9);
        VIEW_IDS.put(R.id.populated_chevron, 10);
        VIEW_IDS.put(R.id.populated_switch, 11);

        VIEW_IDS.put(R.id.state_empty, 12);
        VIEW_IDS.put(R.id.state_populated, 13);

        VIEW_IDS.put(R.id.state_bottom_barrier, 14);
        VIEW_IDS.put(R.id.curve_label_top, 15);
        VIEW_IDS.put(R.id.curve_label_bottom, 16);
        VIEW_IDS.put(R.id.curve_band, 17);
        VIEW_IDS.put(R.id.autoeq_curve, 18);
        VIEW_IDS.put(R.id.empty_dashed_line, 19);
        VIEW_IDS.put(R.id.empty_no_correction_overlay, 20);
        VIEW_IDS.put(R.id.axis_mid_anchor, 21);
        VIEW_IDS.put(R.id.axis_low, 22);
        VIEW_IDS.put(R.id.axis_mid, 23);
        VIEW_IDS.put(R.id.axis_high, 24);

        VIEW_IDS.put(R.id.tilt_chip_scroll, 25);
        VIEW_IDS.put(R.id.tilt_chip_group, 26);
    }

    public AutoEqPickerBinding2(View root) {
        // 27 is the highest slot, 26, plus one, so the array has room for the root and all mapped
        // ids.
        this(root, BindingBase2.mapBindings(root, 27, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private AutoEqPickerBinding2(View root, Object[] bindings) {
        // Slot 0, the root, is cast to MaterialCardView and becomes emptyCard, so the layout's
        // root must be a card; any slot whose view has another type fails here with
        // ClassCastException.
        super(null, root, (AutoEqCurveView) bindings[18],
                (DashedReferenceLineView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[8],
                (MaterialSwitch) bindings[11],
                (HeadphoneThumbView) bindings[7],
                (TextView) bindings[9],
                (Group) bindings[12],
                (Group) bindings[13],
                (ChipGroup) bindings[26],
                (HorizontalScrollView) bindings[25]);
        // Type-checks the mapped views that have no field of their own.
        final TextView axisHigh = (TextView) bindings[24];
        final TextView axisLow = (TextView) bindings[22];
        final TextView axisMid = (TextView) bindings[23];
        final Space axisMidAnchor = (Space) bindings[21];
        final FrameLayout curveBand = (FrameLayout) bindings[17];
        final TextView curveLabelBottom = (TextView) bindings[16];
        final TextView curveLabelTop = (TextView) bindings[15];
        final TextView emptySupporting = (TextView) bindings[4];
        final ImageView emptyThumb = (ImageView) bindings[2];
        final TextView emptyTitle = (TextView) bindings[3];
        final ImageView populatedChevron = (ImageView) bindings[10];
        final Barrier stateBottomBarrier = (Barrier) bindings[14];
        // The root card's tag is cleared before setRootTag registers the root, and invalidateAll
        // runs last so the first pass starts only after every field is assigned.
        this.emptyCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
