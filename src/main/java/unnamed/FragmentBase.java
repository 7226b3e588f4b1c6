package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * The app's dialog fragment base: androidx's AppCompatDialogFragment under the name its callers use.
 * A subclass builds its dialog in createDialog() or onCreateDialog().
 */
public class FragmentBase extends AppCompatDialogFragment {
    public View dialogView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog();
    }

    public Dialog createDialog() {
        return onCreateDialog();
    }

    public Dialog onCreateDialog() {
        return super.onCreateDialog(null);
    }

    /** The theme the dialog is built with: getTheme() unless a subclass names another. */
    public int getThemeResId() {
        return getTheme();
    }

    /** A builder for this fragment's dialog, holding the view set with setDialogView if any. */
    public DialogBuilder createDialogBuilder() {
        DialogBuilder builder = new DialogBuilder(requireContext());
        builder.params.view = dialogView;
        return builder;
    }

    public void setDialogView(View view) {
        dialogView = view;
    }

    /** Closes the dialog; with allowStateLoss it may close after the state was saved. */
    public final void dismissLoading(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
