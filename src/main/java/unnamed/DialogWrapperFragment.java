/*
 * Hosts a supplied Dialog in a DialogFragment and forwards cancellation to an optional listener.
 * newInstance strips the dialog's own cancel and dismiss listeners and stores the dialog.
 * onCreateDialog returns that dialog, or a placeholder AlertDialog when none was stored.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogWrapperFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public DialogWrapperFragment() {
    }

    public DialogWrapperFragment(int i) {
    }

    public static DialogWrapperFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener) {
        DialogWrapperFragment fragment = new DialogWrapperFragment(0);
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners are cleared on the dialog because the fragment's onCancel forwards
        // cancellation to cancelListener instead.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        if (listener != null) {
            fragment.cancelListener = listener;
        }
        return fragment;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(di);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // With no stored dialog, as after a plain constructor, the fragment stops showing as a
            // dialog. It then returns a blank AlertDialog that is built once and reused.
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            return alertDialog;
        }
        return dialog;
    }
}
