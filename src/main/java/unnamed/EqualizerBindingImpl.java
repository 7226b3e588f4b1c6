/*
 * Builds the equalizer binding from an inflated root view. Static tables describe five layouts
 * included under slot 1 at slots 2 to 6, plus two views found by id at slots 7 and 8; mapBindings
 * fills a nine-slot array, and the constructor casts each slot into a field. Pending work is a bit
 * mask in mDirtyFlags, guarded by the object's lock. invalidateAll sets bit 32. executeBindings
 * consumes the flags, applies insets to the scroll view on a full rebind, and then flushes the
 * five nested bindings in a fixed order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;

public final class EqualizerBindingImpl extends EqualizerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts false and becomes true after the first full rebind. The first applyInsets call
     * therefore passes false in two positions, and every later full rebind passes true.
     */
    public boolean autoEqExpanded;
    /**
     * Bit 32 marks a full rebind and bit 1 is set by onFieldChange. The mask is read and cleared
     * only under the object's lock.
     */
    public long mDirtyFlags;

    static {
        // Nine slots, matching the count that mapBindings receives.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        String[] strArr = {"layout_equalizer_toolbar", "layout_eq_title_block", "layout_eq_surface", "layout_eq_autoeq_card", "layout_eq_extras"};
        // Included layouts are paired index by index with slots 2 to 6. The constructor casts slot
        // 2 to the switch binding, 3 to text, 4 to equalizer, 5 to AutoEQ and 6 to the
        // single-layout binding, so the two orders must stay aligned.
        includedLayouts2.setIncludes(1, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.ev, R.layout.eu, R.layout.et, R.layout.er, R.layout.es}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-mapped views go to slots 7 and 8, which the constructor reads as the horizontal
        // scroll view and the chip group.
        sparseIntArray.put(R.id.scroll_view, 7);
        sparseIntArray.put(R.id.chip_group, 8);
    }

    public EqualizerBindingImpl(View view) {
        this(view, BindingBase2.mapBindings(view, 9, includedLayouts, sViewsWithIds));
    }

    private EqualizerBindingImpl(View view, Object[] bindings) {
        super(null, view, (ChipGroup) bindings[8], (AutoEqBaseBinding) bindings[5], (SingleLayoutBinding) bindings[6], (AbstractEqualizerBinding) bindings[4], (AbstractTextBinding) bindings[3], (AbstractSwitchBinding) bindings[2], (ScrollView) bindings[0], (HorizontalScrollView) bindings[7]);
        // Marks every bit dirty. The invalidateAll call at the end of the constructor replaces
        // this value with 32.
        this.mDirtyFlags = -1L;
        // Each non-null nested binding gets this object as its containing binding.
        if (this.autoEqBinding != null) {
            this.autoEqBinding.containingBinding = this;
        }
        if (this.singleLayoutBinding != null) {
            this.singleLayoutBinding.containingBinding = this;
        }
        if (this.equalizerBinding != null) {
            this.equalizerBinding.containingBinding = this;
        }
        if (this.textBinding != null) {
            this.textBinding.containingBinding = this;
        }
        if (this.switchBinding != null) {
            this.switchBinding.containingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation (bit 32) reaches applyInsets. With flags equal to 1, both
        // blocks are skipped and only the nested bindings are flushed.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.applyInsets(this.scrollView, false, this.autoEqExpanded, false, this.autoEqExpanded, false, true, false, true);
        }
        if ((dirtyFlags & 32) != 0) {
            // Runs after applyInsets, so the first pass still sees false.
            this.autoEqExpanded = true;
        }
        // Nested bindings are flushed on every pass, whatever this object's own flags are.
        this.switchBinding.executePendingBindings();
        this.textBinding.executePendingBindings();
        this.equalizerBinding.executePendingBindings();
        this.autoEqBinding.executePendingBindings();
        this.singleLayoutBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the object's own flags first, then the nested bindings in the same order
            // executeBindings flushes them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.switchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.textBinding.hasPendingBindings()) {
            return true;
        }
        if (this.equalizerBinding.hasPendingBindings()) {
            return true;
        }
        return this.autoEqBinding.hasPendingBindings() || this.singleLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced by 32.
            this.mDirtyFlags = 32L;
        }
        this.switchBinding.invalidateAll();
        this.textBinding.invalidateAll();
        this.equalizerBinding.invalidateAll();
        this.autoEqBinding.invalidateAll();
        this.singleLayoutBinding.invalidateAll();
        // Cascades invalidation to every nested binding before asking for a rebind of this one.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj) {
        // The cast runs before the id check. A non-null obj of another type throws
        // ClassCastException even when fieldId is not 0.
        AutoEqBaseBinding autoEqCard = (AutoEqBaseBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true until the next executeBindings clears the
            // mask.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ignores both the id and the value and always reports success.
        return true;
    }
}
