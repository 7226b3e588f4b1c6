/*
 * Holds loosely typed fields that different methods fill in differently. The behavior constructor
 * pairs a BottomSheetBehavior with a TaskRunnable, and scheduleSettle records the wanted state and
 * posts that runnable on the sheet view's next animation frame. create and copyState use the same
 * fields for other types.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleHolder {
    public Object target;
    public Object task;
    public boolean scheduled;
    public int pendingState;

    public SheetSettleHolder(BottomSheetBehavior behavior) {
        target = behavior;
        // Kind 3 with this holder lets the runnable reach the pending state.
        task = new TaskRunnable(3, this);
    }

    public SheetSettleHolder() {}

    public static SheetSettleHolder create() {
        SheetSettleHolder holder = new SheetSettleHolder();
        // Starts as already scheduled with state 0.
        holder.scheduled = true;
        holder.pendingState = 0;
        return holder;
    }

    /**
     * Fails with the message if task is null; the copy points back to this holder, carries
     * target's array, and is scheduled only if that array is non-null and this holder was
     * scheduled.
     */
    public SheetSettleHolder copyState() {
        ArgumentChecks.checkArgument(
                "execute parameter required", ((Operation) task) != null);
        AppVersion[] params = (AppVersion[]) target;
        boolean hasExecute = scheduled;
        int stateMandatory = pendingState;
        SheetSettleHolder copy = new SheetSettleHolder();
        copy.target = this;
        copy.task = params;
        copy.scheduled = params != null && hasExecute;
        copy.pendingState = stateMandatory;
        return copy;
    }

    public void scheduleSettle(int state) {
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        Reference refRef = behavior.a̰;
        // With no view reference, or a cleared one, the call returns without recording the state.
        if (refRef == null || refRef.get() == null) return;
        pendingState = state;
        // While scheduled, later calls only overwrite pendingState: calling with 3 and then 4
        // before the frame posts once and leaves 4.
        if (!scheduled) {
            View view = (View) behavior.a̰.get();
            TaskRunnable runnable = (TaskRunnable) task;
            view.postOnAnimation(runnable);
            scheduled = true;
        }
    }
}
