package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A title, a message and two buttons. A press posts a fragment result under the request key whose
 * "button" entry is "positive" or "negative" (EditLyricsFragment's "save_lyrics_dialog"). Guesses:
 * the negative label (android's Cancel) and the boolean, read as whether back dismisses the dialog.
 */
public final class SimpleDialogFragment extends DialogFragment {
    public static SimpleDialogFragment newInstance(String requestKey, int titleRes, int messageRes, int positiveRes, boolean cancelable) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("request_key", requestKey);
        args.putInt("title", titleRes);
        args.putInt("message", messageRes);
        args.putInt("positive", positiveRes);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.getInt("title"))
                .setMessage(args.getInt("message"))
                .setPositiveButton(args.getInt("positive"), null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The buttons exist once the dialog is shown; DialogButtonClickListener posts the result and
        // dismisses.
        AlertDialog dialog = (AlertDialog) getDialog();
        String requestKey = requireArguments().getString("request_key");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(this, requestKey, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(this, requestKey, 1));
    }

    /** Dismisses the dialog, allowing state loss or not. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
