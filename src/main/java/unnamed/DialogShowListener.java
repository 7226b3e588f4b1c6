/*
 * Calls the fragment's updateUi with true and false once the dialog is shown, while the type 0
 * click handler passes false for both.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DeleteSongsDialogFragment fragment;

    public DialogShowListener(DeleteSongsDialogFragment deleteSongsDialogFragment) {
        this.fragment = deleteSongsDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.fragment.updateUi(true, false);
    }
}
