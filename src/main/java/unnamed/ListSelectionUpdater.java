/*
 * Runs after a list submission. Outside the first pass it moves the adapter's stored query to the
 * new id and refreshes only the rows that lost and gained selection, then animates the sheet
 * height. On the first pass it skips the selection step, since ContentStateHandler already stored
 * the id before submitting, and instead posts TaskRunnable2 onto the container after the height
 * animation starts.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSelectionUpdater implements Runnable {
    public final boolean isFirstPass;
    public final String query;
    public final MusicFragment fragment;

    public ListSelectionUpdater(boolean z, String str, MusicFragment fragment) {
        this.isFirstPass = z;
        this.query = str;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean z = this.isFirstPass;
        MusicFragment fragment = this.fragment;
        String str = this.query;
        // A null query leaves the stored selection untouched.
        if (!z && str != null) {
            AnimationConfig animationConfig = fragment.listAdapter;
            if (animationConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
            ItemNotifier itemNotifier = animationConfig.notifier;
            DiffConfig diffConfig = animationConfig.diffConfig;
            // Nothing is notified when the id is unchanged.
            if (!str.equals(animationConfig.query)) {
                String str2 = animationConfig.query;
                animationConfig.query = str;
                List<? extends CandidateRow> list = diffConfig.rows;
                // Position of the previously selected row, or -1 if there was none.
                int i = -1;
                // This loop body runs at most once; break loop0 leaves as soon as the old id is
                // found.
                loop0: while (true) {
                    if (str2 != null) {
                        int i2 = 0;
                        for (Object obj : list) {
                            if (Intrinsics.areEqual(((CandidateRow) obj).id, str2)) {
                                i = i2;
                                break loop0;
                            }
                            i2++;
                        }
                    }
                    break;
                }
                int i3 = -1;
                int i4 = 0;
                // Example: with rows a, b, c, old id a and new id c, positions 0 and 2 are
                // notified. An old id that is no longer in rows notifies only the new position.
                for (Object obj2 : list) {
                    if (Intrinsics.areEqual(((CandidateRow) obj2).id, str)) {
                        i3 = i4;
                        break;
                    }
                    i4++;
                }
                if (i >= 0) {
                    itemNotifier.notifyItemRangeChanged(i, 1, "selection");
                }
                if (i3 >= 0) {
                    itemNotifier.notifyItemRangeChanged(i3, 1, "selection");
                }
            }
        }
        BaseBottomSheetFragment2.animateSheetHeight(fragment);
        // Only the first pass posts TaskRunnable2, and it runs after animateSheetHeight.
        if (z) {
            fragment.getBinding().container.post(new TaskRunnable2(9, fragment));
        }
    }
}
