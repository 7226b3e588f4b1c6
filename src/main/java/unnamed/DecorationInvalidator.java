/*
 * Adapter observer that handles every change notification the same way. Kind 0 casts the target to
 * RoundedSectionDecoration and has its RecyclerView re-run item decorations; any other kind casts
 * the target to Exchange and calls invalidate. Range starts, counts and payloads are ignored, so a
 * single insert costs as much as a full data reset.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DecorationInvalidator extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    @Override
    public final void onChanged() {
        int i = kind;
        if (i == 0) {
            RoundedSectionDecoration.invalidateDecorations((RoundedSectionDecoration) target);
        } else {
            ((Exchange) target).invalidate();
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        int i3 = kind;
        if (i3 == 0) {
            RoundedSectionDecoration.invalidateDecorations((RoundedSectionDecoration) target);
        } else {
            ((Exchange) target).invalidate();
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        int i3 = kind;
        if (i3 == 0) {
            RoundedSectionDecoration.invalidateDecorations((RoundedSectionDecoration) target);
        } else {
            ((Exchange) target).invalidate();
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        int i3 = kind;
        if (i3 == 0) {
            RoundedSectionDecoration.invalidateDecorations((RoundedSectionDecoration) target);
        } else {
            ((Exchange) target).invalidate();
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        int i4 = kind;
        if (i4 == 0) {
            RoundedSectionDecoration.invalidateDecorations((RoundedSectionDecoration) target);
        } else {
            ((Exchange) target).invalidate();
        }
    }

    /**
     * The kind must match the target's real type, because each callback casts without checking and
     * a mismatch throws ClassCastException at the first notification.
     */
    public DecorationInvalidator(int i, Object obj) {
        kind = i;
        target = obj;
    }

}
