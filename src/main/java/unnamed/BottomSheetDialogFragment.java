/*
 * Dialog fragment whose dialog is a BottomSheetDialog built from the fragment's context and theme
 * id; dismissSheet and expandSheet both end in applyState and differ only in its first argument.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialogFragment extends DialogFragmentBase {

    @Override
    public final void dismissSheet() {
        Dialog dialog = this.dialog;
        boolean isBottomSheetDialog = dialog instanceof BottomSheetDialog;
        if (isBottomSheetDialog) {
            BottomSheetDialog castedDialog = (BottomSheetDialog) dialog;
            // getBehavior builds the sheet container if it does not exist yet.
            BottomSheetBehavior behavior = castedDialog.getBehavior();
            boolean isHideable = behavior.isHideable();
        }

        applyState(false, false);
    }

    @Override
    public Dialog createDialog() {
      // A theme id of 0 makes BottomSheetDialog resolve its theme from the context.
      return new BottomSheetDialog(getContext(), getThemeResId());
    }

    public final void expandSheet() {
        Dialog dialog = this.dialog;
        boolean isBottomSheetDialog = dialog instanceof BottomSheetDialog;
        if (isBottomSheetDialog) {
            BottomSheetDialog castedDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior behavior = castedDialog.getBehavior();
            boolean isHideable = behavior.isHideable();
        }
        applyState(true, false);
    }
}
