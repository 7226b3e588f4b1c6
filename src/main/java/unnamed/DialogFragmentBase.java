package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A FragmentBase that keeps the dialog it made in a field, for sheets that look at it while they
 * close.
 */
public class DialogFragmentBase extends FragmentBase {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public void dismissSheet() {
        applyState(false, false);
    }

    public void applyState(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissLoading(allowStateLoss, fromOnDismiss);
    }
}
